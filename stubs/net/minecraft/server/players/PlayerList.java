// Game stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();


    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        System.out.println("[Server] " + message.getString());
        for (ServerPlayer p : players) p.displayClientMessage(message, overlay);
    }
}
