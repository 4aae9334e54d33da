// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = of(20);
    public static final Holder<Attribute> FOLLOW_RANGE = of(32);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = of(0);
    public static final Holder<Attribute> MOVEMENT_SPEED = of(0.7);
    public static final Holder<Attribute> ATTACK_DAMAGE = of(2);
    public static final Holder<Attribute> ARMOR = of(0);

    /**
     * No range clamping, unlike the game.
     */
    private static Holder<Attribute> of(double defaultValue) { return Holder.direct(new Attribute(defaultValue)); }
}
