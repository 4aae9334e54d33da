/*
 * Opens a loot bag on right-click. On the server it rolls a fixed bone and bone meal reward plus
 * three separate chance rewards, and hands each one to the player through dar. It then plays a
 * sound and consumes one bag.
 */
package com.eldevik.nochedebrujas.item;

import com.eldevik.nochedebrujas.registro.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** Al usarlo se vacía el saco: premio aleatorio. */
public class CostalItem extends ItemConLeyenda {

    public CostalItem(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level nivel, Player jugador, InteractionHand mano) {
        ItemStack stack = jugador.getItemInHand(mano);
        if (!nivel.isClientSide) {
            RandomSource r = nivel.random;
            // Counts are a base plus nextInt: 2 to 6 bones and 3 to 8 bone meal.
            dar(jugador, new ItemStack(Items.BONE, 2 + r.nextInt(5)));
            dar(jugador, new ItemStack(Items.BONE_MEAL, 3 + r.nextInt(6)));
            // The chances are 50%, 15% and 5%, and each is rolled on its own, so one bag can give
            // several or none.
            if (r.nextFloat() < 0.5f) {
                dar(jugador, new ItemStack(r.nextBoolean() ? ModItems.AREQUIPE.get() : ModItems.BOCADILLO.get(), 1 + r.nextInt(2)));
            }
            if (r.nextFloat() < 0.15f) {
                dar(jugador, new ItemStack(Items.EMERALD, 1 + r.nextInt(3)));
            }
            if (r.nextFloat() < 0.05f) {
                dar(jugador, new ItemStack(Items.SKELETON_SKULL));
            }
            nivel.playSound(null, jugador.getX(), jugador.getY(), jugador.getZ(),
                    SoundEvents.SKELETON_HURT, SoundSource.PLAYERS, 0.8f, 0.7f);
            // Only the server consumes the bag; the client just reports success through
            // sidedSuccess.
            stack.consume(1, jugador);
        }
        return InteractionResultHolder.sidedSuccess(stack, nivel.isClientSide());
    }

    /**
     * Tries the inventory first. When add reports it could not store the prize, it drops the prize
     * in the world instead.
     */
    private static void dar(Player jugador, ItemStack premio) {
        if (!jugador.getInventory().add(premio)) {
            jugador.drop(premio, false);
        }
    }
}
