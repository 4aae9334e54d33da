/*
 * Registers one creative tab whose icon is the FAROL_CALABAZA item and whose contents are every
 * entry in ModItems.
 */
package com.eldevik.nochedebrujas.registro;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nochedebrujas");

    /**
     * The icon is a supplier because item holders resolve only after registration. The title key
     * needs a translation. Any item added to ModItems.ITEMS shows up here with no change to this
     * tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PESTANA = TABS.register("pestana",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.nochedebrujas"))
                    .icon(() -> new ItemStack(ModItems.FAROL_CALABAZA.get()))
                    .displayItems((params, output) -> {
                        // Order follows the item registration order.
                        ModItems.ITEMS.getEntries().forEach(h -> output.accept(h.get()));
                    })
                    .build());
}
