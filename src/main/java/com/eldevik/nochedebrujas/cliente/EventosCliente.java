/*
 * Registers one LeyendaRenderer per legend entity type on the client mod bus. Only the texture
 * name, the scale and three flags differ between them.
 */
package com.eldevik.nochedebrujas.cliente;

import com.eldevik.nochedebrujas.NocheDeBrujas;
import com.eldevik.nochedebrujas.registro.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = NocheDeBrujas.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class EventosCliente {

    @SubscribeEvent
    public static void renderizadores(EntityRenderersEvent.RegisterRenderers evento) {
        // Arguments after the context are: texture name, scale, one leg, arms forward,
        // translucent. Llorona keeps normal size, holds her arms forward and is the only one drawn
        // translucent.
        evento.registerEntityRenderer(ModEntities.LLORONA.get(),
                ctx -> new LeyendaRenderer<>(ctx, "llorona", 1.0F, false, true, true));
        // Scale 1.42 also widens the shadow to 0.5 × 1.42 = 0.71.
        evento.registerEntityRenderer(ModEntities.SILBON.get(),
                ctx -> new LeyendaRenderer<>(ctx, "silbon", 1.42F, false, false, false));
        // Patasola is the only entity given the one-leg pose.
        evento.registerEntityRenderer(ModEntities.PATASOLA.get(),
                ctx -> new LeyendaRenderer<>(ctx, "patasola", 1.0F, true, true, false));
        evento.registerEntityRenderer(ModEntities.MOHAN.get(),
                ctx -> new LeyendaRenderer<>(ctx, "mohan", 1.08F, false, false, false));
        evento.registerEntityRenderer(ModEntities.MADREMONTE.get(),
                ctx -> new LeyendaRenderer<>(ctx, "madremonte", 1.22F, false, true, false));
        evento.registerEntityRenderer(ModEntities.CALABAZO.get(),
                ctx -> new LeyendaRenderer<>(ctx, "calabazo", 1.0F, false, true, false));
    }
}
