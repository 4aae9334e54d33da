// Game stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = of("speed");
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = of("slowness");
    public static final Holder<MobEffect> DAMAGE_BOOST = of("strength");
    public static final Holder<MobEffect> JUMP = of("jump_boost");
    public static final Holder<MobEffect> CONFUSION = of("nausea");
    public static final Holder<MobEffect> REGENERATION = of("regeneration");
    public static final Holder<MobEffect> FIRE_RESISTANCE = of("fire_resistance");
    public static final Holder<MobEffect> WATER_BREATHING = of("water_breathing");
    public static final Holder<MobEffect> BLINDNESS = of("blindness");
    public static final Holder<MobEffect> NIGHT_VISION = of("night_vision");
    public static final Holder<MobEffect> HUNGER = of("hunger");
    public static final Holder<MobEffect> WEAKNESS = of("weakness");
    public static final Holder<MobEffect> WITHER = of("wither");
    public static final Holder<MobEffect> ABSORPTION = of("absorption");
    public static final Holder<MobEffect> GLOWING = of("glowing");
    public static final Holder<MobEffect> LEVITATION = of("levitation");
    public static final Holder<MobEffect> LUCK = of("luck");
    public static final Holder<MobEffect> SLOW_FALLING = of("slow_falling");
    public static final Holder<MobEffect> DOLPHINS_GRACE = of("dolphins_grace");
    public static final Holder<MobEffect> DARKNESS = of("darkness");

    /**
     * Each effect here is a direct holder of a bare name in no registry, unlike the game's
     * registered references.
     */
    private static Holder<MobEffect> of(String name) { return Holder.direct(new MobEffect(name)); }
}
