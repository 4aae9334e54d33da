// Game stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.sounds.*;

public record ClientboundSoundPacket(Holder<SoundEvent> getSound, SoundSource getSource, double getX, double getY, double getZ,
                                     float getVolume, float getPitch, long getSeed) implements Packet<Object> {
}
