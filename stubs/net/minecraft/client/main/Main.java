// Game stand-in: the client's start, which loads the mod and runs a single-player game.
package net.minecraft.client.main;

import java.io.*;
import java.util.concurrent.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;

public class Main {
    /**
     * Builds a server and one player directly and returns that player, unlike the game's Main,
     * whose main parses launch options and opens the client.
     */
    public static ServerPlayer startGame() throws Exception {
        ModLoader.loadMods(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new BlockPos(0, 64, 0), 4);
        Minecraft.getInstance().level = player.level();
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    /**
     * Runs a text console in which input lines become chat or commands and chat and sound packets
     * are printed, which the game's main does not do.
     */
    public static void main(String[] args) throws Exception {
        ServerPlayer player = startGame();
        MinecraftServer server = player.getServer();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
            lines.add("\0");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("Game started: type chat or /commands; the end of input stops it.");
        boolean running = true;
        for (int shown = 0; running; Thread.sleep(50)) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line.equals("\0")) running = false;
                else if (!line.startsWith("/")) server.getPlayerList().broadcastSystemMessage(Component.literal("<Player> " + line), false);
                else try {
                    server.getCommands().getDispatcher().execute(line.substring(1).trim(), player.createCommandSourceStack());
                } catch (CommandSyntaxException e) {
                    player.sendSystemMessage(Component.literal(e.getMessage()));
                }
            }
            server.tickServer();
            for (; shown < player.connection.sent.size(); shown++) {
                if (player.connection.sent.get(shown) instanceof ClientboundSystemChatPacket chat)
                    System.out.println((chat.overlay() ? "[Action bar] " : "[Chat] ") + chat.content().getString());
                else if (player.connection.sent.get(shown) instanceof ClientboundSoundPacket sound)
                    System.out.println("[Sound] " + sound.getSound().value().getLocation());
            }
        }
    }
}
