// Game stand-in.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions FALLING_WATER = new ParticleOptions() {};
    public static final ParticleOptions SOUL = new ParticleOptions() {};
    public static final ParticleOptions COMPOSTER = new ParticleOptions() {};
    public static final ParticleOptions SPORE_BLOSSOM_AIR = new ParticleOptions() {};
    public static final ParticleOptions HAPPY_VILLAGER = new ParticleOptions() {};
    public static final ParticleOptions WITCH = new ParticleOptions() {};
}
