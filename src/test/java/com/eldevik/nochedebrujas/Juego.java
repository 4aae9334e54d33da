/*
 * Starts one game per instance through Main.startGame and wraps it with shortcuts. Tests use these
 * to tick the server, read the packets a player was sent, spawn entities at height 64, add players
 * in a chosen mode and tell whether an entity lost health.
 */
package com.eldevik.nochedebrujas;

import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.GameType;

public final class Juego {
    public final ServerPlayer jugador;
    public final ServerLevel mundo;

    public Juego() {
        try {
            jugador = Main.startGame();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mundo = jugador.serverLevel();
        // Packets from joining are dropped so paquetes returns only what a test itself caused.
        jugador.connection.sent.clear();
    }

    public void ticks(int n) {
        for (int i = 0; i < n; i++) jugador.getServer().tickServer();
    }

    public <T> List<T> paquetes(ServerPlayer quien, Class<T> tipo) {
        return quien.connection.sent.stream().filter(tipo::isInstance).map(tipo::cast).toList();
    }

    public <T extends Entity> T aparecer(EntityType<T> tipo, int x, int z) {
        return tipo.spawn(mundo, new BlockPos(x, 64, z), MobSpawnType.EVENT);
    }

    public ServerPlayer otroJugador(int x, int z, GameType modo) {
        ServerPlayer otro = new ServerPlayer(jugador.getServer(), mundo, new BlockPos(x, 64, z), 0);
        otro.setGameMode(modo);
        jugador.getServer().getPlayerList().placeNewPlayer(otro);
        return otro;
    }

    public static boolean golpeado(LivingEntity quien) {
        // True after any health loss; full health means untouched.
        return quien.getHealth() < quien.getMaxHealth();
    }
}
