package com.eldevik.nochedebrujas.evento;

import com.eldevik.nochedebrujas.entidad.LeyendaMonstruo;
import com.eldevik.nochedebrujas.red.LunaSangrePayload;
import com.eldevik.nochedebrujas.registro.ModEntities;
import com.eldevik.nochedebrujas.registro.ModSounds;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * LUNA DE SANGRE: al caer cada noche se sortea si hay luna de sangre.
 * La probabilidad depende de la fecha real del calendario:
 *
 *   - 31 de octubre: SIEMPRE hay luna de sangre.
 *   - del 24 de octubre al 2 de noviembre: 1 de cada 3 noches.
 *   - el resto del año: 1 de cada 8 noches.
 *
 * Mientras dure: se avisa a los clientes, cada tanto aparecen leyendas
 * cerca de los jugadores, sus botines se duplican y no se puede dormir.
 */
@EventBusSubscriber(modid = "nochedebrujas")
public class LunaDeSangre {

    /**
     * Static state is shared across the whole server and is not saved; each server start
     * clears it until the next night's roll.
     */
    private static boolean activa = false;
    /**
     * -1 is not a real day number, so the first night after startup always gets a roll.
     */
    private static long ultimaNocheRevisada = -1;

    /** Las leyendas disponibles (el calabazo entra con doble peso). */
    private static final List<Supplier<? extends EntityType<? extends LeyendaMonstruo>>> LEYENDAS = List.of(
            ModEntities.LLORONA, ModEntities.SILBON, ModEntities.PATASOLA,
            ModEntities.MOHAN, ModEntities.MADREMONTE,
            ModEntities.CALABAZO, ModEntities.CALABAZO);

    public static boolean estaActiva() {
        return activa;
    }

    // --- Decidir la noche y controlar su duración ---

    @SubscribeEvent
    public static void alTick(LevelTickEvent.Post evento) {
        if (!(evento.getLevel() instanceof ServerLevel nivel)) return;
        // Only the overworld clock drives the moon, though the flag affects drops and sleeping in
        // every dimension.
        if (nivel.dimension() != Level.OVERWORLD) return;

        long tiempo = nivel.getDayTime();
        long dia = tiempo / 24000;
        long hora = tiempo % 24000;
        // Night is day-time 13000 to 22999; e.g. time 37500 is day 1, hour 13500.
        boolean noche = hora >= 13000 && hora < 23000;

        // Solo a la hora del atardecer (segundos después de que cae el
        // sol) decide si HOY hay luna o no.
        if (!activa && noche && hora < 13400 && ultimaNocheRevisada != dia) {
            ultimaNocheRevisada = dia;
            // nextInt(n) == 0 has a 1-in-n chance; n = 1 makes it certain.
            if (nivel.random.nextInt(probabilidadHoy()) == 0) {
                activar(nivel);
            }
        }

        // En cuanto amanece, se acaba.
        if (activa && !noche) {
            // Reaching daytime ends the moon, including after a time skip.
            desactivar(nivel);
        }

        // Mientras dure: cada 10s aparecen leyendas por ahí.
        if (activa && nivel.getGameTime() % 200 == 0) {
            for (ServerPlayer jugador : nivel.players()) {
                invocarCerca(nivel, jugador);
            }
        }
    }

    private static int probabilidadHoy() {
        // Uses the server machine's local date, not the in-game date.
        LocalDate hoy = LocalDate.now();
        // October 31 must be checked before the range below, which also contains it.
        if (hoy.getMonth() == Month.OCTOBER && hoy.getDayOfMonth() == 31) return 1; // siempre
        if ((hoy.getMonth() == Month.OCTOBER && hoy.getDayOfMonth() >= 24)
                || (hoy.getMonth() == Month.NOVEMBER && hoy.getDayOfMonth() <= 2)) return 3; // 1 de 3
        return 8; // 1 de cada 8 noches, el resto del año
    }

    // --- Encender y apagar ---

    public static void activar(ServerLevel nivel) {
        activa = true;
        nivel.getServer().getPlayerList().broadcastSystemMessage(
                Component.translatable("mensaje.nochedebrujas.luna_inicia")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
        // La campana para que todos se enteren...
        for (ServerPlayer jugador : nivel.players()) {
            jugador.connection.send(new ClientboundSoundPacket(
                    BuiltInRegistries.SOUND_EVENT.wrapAsHolder(ModSounds.CAMPANA.get()),
                    SoundSource.AMBIENT, jugador.getX(), jugador.getY(), jugador.getZ(),
                    1.0f, 1.0f, nivel.random.nextLong()));
        }
        // Y avisarles a todos los que ya estén conectados.
        PacketDistributor.sendToAllPlayers(new LunaSangrePayload(true));
    }

    public static void desactivar(ServerLevel nivel) {
        activa = false;
        nivel.getServer().getPlayerList().broadcastSystemMessage(
                Component.translatable("mensaje.nochedebrujas.luna_termina")
                        .withStyle(ChatFormatting.GOLD), false);
        PacketDistributor.sendToAllPlayers(new LunaSangrePayload(false));
    }

    // --- Invocar leyendas cerca de cada jugador ---

    private static void invocarCerca(ServerLevel nivel, ServerPlayer jugador) {
        // Spectator and creative players never trigger spawns, but they do count the nearby
        // legends toward other players' caps.
        if (jugador.isSpectator() || jugador.isCreative()) return;
        // Tope de 6 leyendas por zona.
        int cercanos = nivel.getEntitiesOfClass(LeyendaMonstruo.class,
                jugador.getBoundingBox().inflate(48)).size();
        if (cercanos >= 6) return;

        // Un punto al azar entre 18 y 30 bloques del jugador...
        double angulo = nivel.random.nextDouble() * Math.PI * 2;
        // The radius is 18 + (0..1) * 12, i.e. from 18 up to just under 30 blocks.
        double distancia = 18 + nivel.random.nextDouble() * 12;
        int x = (int) Math.floor(jugador.getX() + Math.cos(angulo) * distancia);
        int z = (int) Math.floor(jugador.getZ() + Math.sin(angulo) * distancia);
        // The Y is the surface height at that column, so spawns happen on the surface even if the
        // player is underground.
        int y = nivel.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        BlockPos pos = new BlockPos(x, y, z);
        // Spawns into unloaded chunks are skipped, so that player gets nothing that round.
        if (!nivel.isLoaded(pos)) return;

        EntityType<? extends LeyendaMonstruo> tipo =
                LEYENDAS.get(nivel.random.nextInt(LEYENDAS.size())).get();
        tipo.spawn(nivel, pos, MobSpawnType.EVENT);
    }

    // --- Botín doble ---

    @SubscribeEvent
    public static void botinDoble(LivingDropsEvent evento) {
        if (!activa) return;
        if (!(evento.getEntity() instanceof LeyendaMonstruo leyenda)) return;
        // Duplicamos lo que iba a soltar.
        List<ItemEntity> extra = new ArrayList<>();
        for (ItemEntity item : evento.getDrops()) {
            // Each stack is copied so the original and the duplicate do not share the same
            // ItemStack.
            extra.add(new ItemEntity(leyenda.level(), item.getX(), item.getY(), item.getZ(),
                    item.getItem().copy()));
        }
        evento.getDrops().addAll(extra);
    }

    // --- La luna no deja dormir ---

    @SubscribeEvent
    public static void sinDormir(CanPlayerSleepEvent evento) {
        // An existing problem is kept, so only beds that would otherwise be usable get the
        // NOT_SAFE message.
        if (activa && evento.getProblem() == null) {
            evento.setProblem(Player.BedSleepingProblem.NOT_SAFE);
        }
    }

    @SubscribeEvent
    public static void alIniciar(ServerStartingEvent evento) {
        activa = false;
        ultimaNocheRevisada = -1;
    }

    // --- Avisarle al que entra al mundo a mitad de la luna ---

    @SubscribeEvent
    public static void alEntrar(PlayerEvent.PlayerLoggedInEvent evento) {
        if (evento.getEntity() instanceof ServerPlayer jugador) {
            PacketDistributor.sendToPlayer(jugador, new LunaSangrePayload(activa));
        }
    }

    // --- /lunadesangre activar|desactivar (op) ---

    @SubscribeEvent
    public static void comandos(RegisterCommandsEvent evento) {
        evento.getDispatcher().register(Commands.literal("lunadesangre")
                .requires(fuente -> fuente.hasPermission(2))
                .then(Commands.literal("activar").executes(ctx -> {
                    ServerLevel mundo = ctx.getSource().getServer().overworld();
                    // Marcamos esta noche como ya revisada (para que no se
                    // vuelva a sortear hoy) y saltamos a la hora de inicio.
                    long dia = mundo.getDayTime() / 24000;
                    // The day is marked as checked before jumping to 13500, so a natural roll
                    // cannot also happen, although 13500 is already past the roll window anyway.
                    ultimaNocheRevisada = dia;
                    mundo.setDayTime(dia * 24000 + 13500);
                    activar(mundo);
                    return 1;
                }))
                .then(Commands.literal("desactivar").executes(ctx -> {
                    // Deactivating works at any time; if it is still night, no new roll happens
                    // because the day is already marked as checked.
                    desactivar(ctx.getSource().getServer().overworld());
                    return 1;
                })));
    }
}
