/*
 * Mod entry point: the loader builds it with the mod event bus, and it hands that bus to the
 * sound, entity, block, item and tab registries so their entries get registered. id() builds
 * resource locations in this mod's namespace.
 */
package com.eldevik.nochedebrujas;

import com.eldevik.nochedebrujas.registro.ModBlocks;
import com.eldevik.nochedebrujas.registro.ModEntities;
import com.eldevik.nochedebrujas.registro.ModItems;
import com.eldevik.nochedebrujas.registro.ModSounds;
import com.eldevik.nochedebrujas.registro.ModTabs;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(NocheDeBrujas.MODID)
public class NocheDeBrujas {

    public static final String MODID = "nochedebrujas";

    public NocheDeBrujas(IEventBus modBus, ModContainer container) {
        ModSounds.SOUNDS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModTabs.TABS.register(modBus);
    }

    /**
     * Prefixes a path with the mod namespace; for example, "textures/entity/silbon.png" becomes
     * nochedebrujas:textures/entity/silbon.png, which is how LeyendaRenderer builds its texture
     * locations.
     */
    public static ResourceLocation id(String ruta) {
        return ResourceLocation.fromNamespaceAndPath(MODID, ruta);
    }
}
