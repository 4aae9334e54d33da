// Game stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
    public static final SoundEvent WITCH_CELEBRATE = of("entity.witch.celebrate");
    public static final SoundEvent SKELETON_HURT = of("entity.skeleton.hurt");
    public static final SoundEvent AMETHYST_BLOCK_CHIME = of("block.amethyst_block.chime");
    public static final SoundEvent CONDUIT_ACTIVATE = of("block.conduit.activate");
    public static final SoundEvent VILLAGER_YES = of("entity.villager.yes");
    public static final SoundEvent VILLAGER_NO = of("entity.villager.no");
    public static final SoundEvent GHAST_SCREAM = of("entity.ghast.scream");

    /**
     * Unlike the game's, these are never registered in the sound registry.
     */
    private static SoundEvent of(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
