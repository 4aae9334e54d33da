// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    private final MinecraftServer server;
    private final int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, BlockPos pos, int permissionLevel) {
        super(level, pos);
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public boolean setGameMode(GameType type) { return gameMode.changeGameModeForPlayer(type); }
    @Override public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {
        connection.send(new ClientboundSystemChatPacket(message, actionBar));
    }

    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }

    public BedSleepingProblem startSleepInBed(BlockPos bed) {
        // Only daytime is checked before the event, while the game also rejects beds that are too
        // far away, obstructed or have monsters nearby.
        BedSleepingProblem vanilla = level().isDay() ? BedSleepingProblem.NOT_POSSIBLE_NOW : null;
        return NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(this, bed, vanilla)).getProblem();
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, permissionLevel, server); }
}
