/*
 * Area growth item. Used on a block, it gives every position in a 5x3x5 box around that block up
 * to three bone meal growth attempts, and it is consumed only if something grew.
 */
package com.eldevik.nochedebrujas.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** Crece los cultivos de un área 5x3x5 (consume un ítem de a uno). Tres bonemeals por cultivo. */
public class MusgoItem extends ItemConLeyenda {

    public MusgoItem(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public InteractionResult useOn(UseOnContext contexto) {
        Level nivel = contexto.getLevel();
        BlockPos centro = contexto.getClickedPos();
        if (!nivel.isClientSide) {
            boolean crecio = false;
            // Offsets of -2..2, -1..1 and -2..2 give 75 positions, so one use makes up to 225
            // growCrop calls.
            for (BlockPos pos : BlockPos.betweenClosed(centro.offset(-2, -1, -2), centro.offset(2, 1, 2))) {
                for (int i = 0; i < 3; i++) {
                    // A new bone meal stack on each try keeps growCrop from shrinking the held
                    // item.
                    if (BoneMealItem.growCrop(new ItemStack(Items.BONE_MEAL), nivel, pos)) {
                        crecio = true;
                        nivel.levelEvent(1505, pos, 15);
                    }
                }
            }
            if (!crecio) {
                // If no crop reacted, it returns PASS and consumes nothing.
                return InteractionResult.PASS;
            }
            contexto.getItemInHand().consume(1, contexto.getPlayer());
        }
        return InteractionResult.sidedSuccess(nivel.isClientSide);
    }
}
