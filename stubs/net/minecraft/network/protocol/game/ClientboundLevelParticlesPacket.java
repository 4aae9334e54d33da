// Game stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.*;

public record ClientboundLevelParticlesPacket(ParticleOptions particle, double x, double y, double z, int count) implements Packet<Object> {
}
