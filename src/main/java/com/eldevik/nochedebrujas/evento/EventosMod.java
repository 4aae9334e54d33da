package com.eldevik.nochedebrujas.evento;

import com.eldevik.nochedebrujas.entidad.Calabazo;
import com.eldevik.nochedebrujas.entidad.Llorona;
import com.eldevik.nochedebrujas.entidad.Madremonte;
import com.eldevik.nochedebrujas.entidad.Mohan;
import com.eldevik.nochedebrujas.entidad.Patasola;
import com.eldevik.nochedebrujas.entidad.Silbon;
import com.eldevik.nochedebrujas.red.EstadoCliente;
import com.eldevik.nochedebrujas.red.LunaSangrePayload;
import com.eldevik.nochedebrujas.registro.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Eventos de arranque del mod: registramos los ATRIBUTOS de cada leyenda
 * (vida, velocidad...), sus reglas de aparición en el mundo y el canal de red.
 */
@EventBusSubscriber(modid = "nochedebrujas", bus = EventBusSubscriber.Bus.MOD)
public class EventosMod {

    /** Sin los atributos, una criatura ni siquiera puede existir en el mundo. */
    @SubscribeEvent
    public static void atributos(EntityAttributeCreationEvent evento) {
        // Every type registered in ModEntities needs an entry here; a type without attributes
        // cannot be spawned.
        evento.put(ModEntities.LLORONA.get(), Llorona.crearAtributos().build());
        evento.put(ModEntities.SILBON.get(), Silbon.crearAtributos().build());
        evento.put(ModEntities.PATASOLA.get(), Patasola.crearAtributos().build());
        evento.put(ModEntities.MOHAN.get(), Mohan.crearAtributos().build());
        evento.put(ModEntities.MADREMONTE.get(), Madremonte.crearAtributos().build());
        evento.put(ModEntities.CALABAZO.get(), Calabazo.crearAtributos().build());
    }

    /**
     * Reglas para que el juego sepa CÓMO y DÓNDE pueden aparecer solas
     * (naturalmente). Cada leyenda usa las reglas normales de los
     * monstruos, sobre el suelo.
     */
    @SubscribeEvent
    public static void apariciones(RegisterSpawnPlacementsEvent evento) {
        registrar(evento, ModEntities.LLORONA.get());
        registrar(evento, ModEntities.SILBON.get());
        registrar(evento, ModEntities.PATASOLA.get());
        registrar(evento, ModEntities.MOHAN.get());
        registrar(evento, ModEntities.MADREMONTE.get());
        registrar(evento, ModEntities.CALABAZO.get());
    }

    /**
     * REPLACE overrides any placement already registered for the type instead of combining with
     * it.
     */
    private static <T extends Monster> void registrar(RegisterSpawnPlacementsEvent evento,
                                                      EntityType<T> tipo) {
        // Spawns use the highest motion-blocking, non-leaf block, so they never appear on top of
        // tree canopies.
        evento.register(tipo, SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /** Conecta el canal de red por el que viaja la luna de sangre. */
    @SubscribeEvent
    public static void red(RegisterPayloadHandlersEvent evento) {
        // "1" is the channel version; client and server must agree on it for the payload to be
        // accepted.
        evento.registrar("1").playToClient(
                LunaSangrePayload.TYPE,
                LunaSangrePayload.STREAM_CODEC,
                (payload, contexto) ->
                        EstadoCliente.lunaDeSangre = payload.activa());
    }
}
