package com.eldevik.nochedebrujas.cliente;

import com.eldevik.nochedebrujas.NocheDeBrujas;
import com.eldevik.nochedebrujas.red.EstadoCliente;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

// Durante la luna de sangre, en el Overworld, la niebla se tiñe de rojo
// y la visibilidad se acorta.
@EventBusSubscriber(modid = NocheDeBrujas.MODID, value = Dist.CLIENT)
public class CieloLunaSangre {

    /**
     * True only while the synced blood moon flag is set and the client is in the Overworld; with
     * no level loaded it is false, so the menus keep normal fog.
     */
    private static boolean enSuperficie() {
        Minecraft mc = Minecraft.getInstance();
        return EstadoCliente.lunaDeSangre
                && mc.level != null
                && mc.level.dimension() == Level.OVERWORLD;
    }

    @SubscribeEvent
    public static void colorNiebla(ViewportEvent.ComputeFogColor evento) {
        if (!enSuperficie()) return;
        // Refuerza el rojo y apaga el verde y el azul.
        evento.setRed(Math.min(1.0F, evento.getRed() * 0.5F + 0.32F));
        evento.setGreen(evento.getGreen() * 0.2F + 0.02F);
        evento.setBlue(evento.getBlue() * 0.2F + 0.03F);
    }

    @SubscribeEvent
    public static void distanciaNiebla(ViewportEvent.RenderFog evento) {
        // Only terrain fog is changed; sky fog and other modes keep vanilla distances.
        if (!enSuperficie() || evento.getMode() != FogRenderer.FogMode.FOG_TERRAIN) return;
        // Visibilidad corta: la niebla llega como mucho a 72 bloques.
        float lejos = Math.min(evento.getFarPlaneDistance(), 72.0F);
        evento.setFarPlaneDistance(lejos);
        evento.setNearPlaneDistance(lejos * 0.15F);
        // Cancelling is required for the changed near and far planes to take effect instead of the
        // vanilla values.
        evento.setCanceled(true);
    }
}
