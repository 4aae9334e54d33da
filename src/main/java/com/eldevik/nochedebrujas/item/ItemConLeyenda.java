package com.eldevik.nochedebrujas.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Ítem base de la mod. Muestra bajo el nombre una línea con su leyenda
 * (cada ítem tiene su propia clave <descId>.desc de idioma).
 */
public class ItemConLeyenda extends Item {

    public ItemConLeyenda(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext contexto, List<Component> lineas, TooltipFlag flag) {
        // The legend line goes first, before anything the parent adds.
        agregarDescripcion(this, lineas);
        super.appendHoverText(stack, contexto, lineas, flag);
    }

    /** Para otros items (como la espada) que hereden de su clase vanilla. */
    public static void agregarDescripcion(Item item, List<Component> lineas) {
        lineas.add(Component.translatable(item.getDescriptionId() + ".desc")
                .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
