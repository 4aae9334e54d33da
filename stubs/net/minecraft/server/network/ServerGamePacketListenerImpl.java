// Game stand-in.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.*;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();

    /**
     * This stub only records the packet and transmits nothing.
     */
    public void send(Packet<?> packet) { sent.add(packet); }
}
