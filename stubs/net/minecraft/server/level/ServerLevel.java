// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }

    public MinecraftServer getServer() { return server; }
    public void setDayTime(long time) { dayTime = time; }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p) players.add(p);
        return players;
    }

    public void tick() {
        gameTime++;
        // This stub advances the time every tick, while the game skips it when the doDaylightCycle
        // rule is off.
        dayTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
        // This stub posts only the Post event, while NeoForge also posts a Pre event before the
        // level ticks.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }

    private int sendNear(Player except, double x, double y, double z, double range, Packet<?> packet) {
        List<ServerPlayer> near = players().stream().filter(p -> p != except && p.position().distanceTo(new Vec3(x, y, z)) <= range).toList();
        near.forEach(p -> p.connection.send(packet));
        return near.size();
    }

    @Override
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sendNear(except, x, y, z, volume > 1 ? 16 * volume : 16, new ClientboundSoundPacket(
                BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound), source, x, y, z, volume, pitch, random.nextLong()));
    }

    @Override
    public void levelEvent(int type, BlockPos pos, int data) {
        sendNear(null, pos.getX(), pos.getY(), pos.getZ(), 64, new ClientboundLevelEventPacket(type, pos, data));
    }

    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // This packet carries no offsets or speed, unlike the game's.
        return sendNear(null, x, y, z, 32, new ClientboundLevelParticlesPacket(particle, x, y, z, count));
    }
}
