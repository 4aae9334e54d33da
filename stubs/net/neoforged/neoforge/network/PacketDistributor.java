// Game stand-in.
package net.neoforged.neoforge.network;

import io.netty.buffer.*;
import net.neoforged.neoforge.network.handling.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    /**
     * The target player is ignored.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(payload); }

    public static void sendToAllPlayers(CustomPacketPayload payload) { deliver(payload); }

    // Writes the payload with its codec, reads it back and runs the client's handler: one client, in this process.
    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(T payload) {
        PayloadRegistrar.ClientHandler<T> h = (PayloadRegistrar.ClientHandler<T>) PayloadRegistrar.TO_CLIENT.get(payload.type());
        if (h == null) throw new IllegalStateException("No client handler for " + payload.type().id());
        ByteBuf buffer = Unpooled.buffer();
        h.codec().encode(buffer, payload);
        T read = h.codec().decode(buffer);
        h.handler().handle(read, new IPayloadContext() {});
    }
}
