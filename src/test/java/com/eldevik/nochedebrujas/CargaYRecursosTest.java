/*
 * Each test gets its own running game through Juego and checks what the loaded mod exposes. It
 * checks the filled registries, the creative tab's contents and order, and each legend's spawn
 * rules and live spawn. It also checks each renderer's texture, render type, shadow, scale and
 * model pose, and that every item model, entity texture, sound file and translation key is
 * present. dibujar is the shared path: it spawns a legend, fakes movement and tick age, renders it
 * and returns the renderer so a test can inspect it.
 */
package com.eldevik.nochedebrujas;

import static com.eldevik.nochedebrujas.registro.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import com.eldevik.nochedebrujas.cliente.LeyendaRenderer;
import com.eldevik.nochedebrujas.entidad.LeyendaMonstruo;
import com.eldevik.nochedebrujas.item.*;
import com.eldevik.nochedebrujas.registro.*;
import com.mojang.blaze3d.vertex.PoseStack;
import org.junit.jupiter.api.Test;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.registries.DeferredHolder;

class CargaYRecursosTest {
    /**
     * JUnit makes a new instance for each test by default, so each test starts a fresh game here.
     */
    final Juego j = new Juego();
    /**
     * dibujar casts the entry for a legend's type to LeyendaRenderer, so each legend type is
     * expected to map to one.
     */
    final Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());

    /**
     * Spawns the legend at 5, 5 with x speed 0.3 and tickCount 7 so the render sees a moving, aged
     * mob. It expects the texture path from the registry id and a translucent render type for
     * LLORONA only, with cutout without culling for the rest.
     */
    @SuppressWarnings("unchecked")
    <T extends Mob> LeyendaRenderer<T> dibujar(DeferredHolder<EntityType<?>, ? extends EntityType<?>> h, PoseStack pose) {
        LeyendaRenderer<T> r = (LeyendaRenderer<T>) renderers.get(h.get());
        T leyenda = j.aparecer((EntityType<T>) h.get(), 5, 5);
        leyenda.setDeltaMovement(0.3, 0, 0);
        leyenda.tickCount = 7;
        assertEquals("nochedebrujas:textures/entity/" + h.getId().getPath() + ".png", r.getTextureLocation(leyenda).toString());
        assertEquals(h == LLORONA ? "entity_translucent" : "entity_cutout_no_cull", r.render(leyenda, 0, pose).name());
        return r;
    }

    /**
     * getResource gives null for a missing classpath file, which makes this false.
     */
    boolean existe(String ruta) { return getClass().getResource("/assets/nochedebrujas/" + ruta) != null; }

    @Test
    void laModCargaYLlenaSusRegistros() {
        // DeferredHolder.get fails on an unbound holder, so one successful get shows the mod's
        // registries were filled.
        assertNotNull(ModBlocks.LAPIDA.get());
    }

    @Test
    void laPestanaListaLosItemsEnOrdenDeRegistro() {
        CreativeModeTab pestana = ModTabs.PESTANA.get();
        // Compares two lists of Item, so the tab must hold every registered item once, in
        // registration order.
        assertEquals(ModItems.ITEMS.getEntries().stream().map(h -> (Item) h.get()).toList(),
                pestana.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(ModItems.FAROL_CALABAZA.get(), pestana.getIconItem().getItem());
        assertEquals("Noche de Brujas", pestana.getDisplayName().getString());
    }

    @Test
    void cadaLeyendaTieneAtributosYReglaDeAparicion() {
        // Each registered entity must use ground placement with a heightmap that skips leaves, and
        // must spawn alive as a LeyendaMonstruo.
        for (var h : ModEntities.ENTITIES.getEntries()) {
            assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(h.get()));
            assertSame(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(h.get()));
            assertTrue(j.aparecer(h.get(), 5, 5) instanceof LeyendaMonstruo leyenda && leyenda.isAlive());
        }
        // Only MADREMONTE's armor is checked: 4 points.
        assertEquals(4, j.aparecer(MADREMONTE.get(), 8, 8).getArmorValue());
    }

    @Test
    void cadaLeyendaSeDibujaConSuTexturaTamanoYPose() {
        PoseStack pose = new PoseStack();
        // Each legend is drawn once on a fresh stack; the shared pose is scaled only by the SILBON
        // draw before its scale is read.
        for (var h : ENTITIES.getEntries()) dibujar(h, new PoseStack());
        assertEquals(0.71F, dibujar(SILBON, pose).shadowRadius, 1e-6F);
        assertEquals(1.42F, pose.last().scaleY());
        var patasola = dibujar(PATASOLA, pose).getModel();
        // PATASOLA renders on one leg: the left hidden, the right centred at x 0 and not swinging
        // despite the speed.
        assertTrue(!patasola.leftLeg.visible && patasola.rightLeg.x == 0 && patasola.rightLeg.xRot == 0);
        // LLORONA's right arm rises past -1.2 radians while MOHAN's stays above -1.0.
        assertTrue(dibujar(LLORONA, pose).getModel().rightArm.xRot < -1.2F);
        assertTrue(dibujar(MOHAN, pose).getModel().rightArm.xRot > -1.0F);
    }

    @Test
    void losTextosSonidosYModelosExisten() throws Exception {
        List<String> claves = new ArrayList<>(List.of("itemGroup.nochedebrujas", "mensaje.nochedebrujas.dulce", "mensaje.nochedebrujas.truco",
                "mensaje.nochedebrujas.ya_diste", "mensaje.nochedebrujas.luna_inicia", "mensaje.nochedebrujas.luna_termina"));
        for (var h : ModItems.ITEMS.getEntries()) {
            // ItemConLeyenda and MacheteItem items are checked by their .desc key, and every item
            // needs a model named after its registry path.
            claves.add(h.get().getDescriptionId() + (h.get() instanceof ItemConLeyenda || h.get() instanceof MacheteItem ? ".desc" : ""));
            assertTrue(existe("models/item/" + h.getId().getPath() + ".json"));
        }
        // The non-short-circuit & still runs claves.add when a texture is missing, so each entity
        // name key is collected.
        for (var h : ENTITIES.getEntries()) assertTrue(existe("textures/entity/" + h.getId().getPath() + ".png") & claves.add(h.get().getDescriptionId()));
        String sonidos = new String(getClass().getResourceAsStream("/assets/nochedebrujas/sounds.json").readAllBytes());
        // The sound id is only searched as quoted text in sounds.json, not under any particular
        // key.
        for (var h : ModSounds.SOUNDS.getEntries()) assertTrue(existe("sounds/" + h.getId().getPath() + ".ogg") && sonidos.contains("\"" + h.getId() + "\""));
        // getOrDefault returns the key itself when no translation exists, so an unchanged key
        // means a missing entry.
        for (String clave : claves) assertNotEquals(clave, Language.getInstance().getOrDefault(clave));
    }
}
