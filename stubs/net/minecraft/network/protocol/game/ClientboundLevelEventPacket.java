// Game stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.protocol.*;

public record ClientboundLevelEventPacket(int type, BlockPos pos, int data) implements Packet<Object> {
}
