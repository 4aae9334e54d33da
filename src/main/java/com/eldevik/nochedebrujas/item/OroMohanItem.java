/*
 * A strong consumable buff. On the server one use grants water breathing, dolphin's grace and
 * luck, plays a conduit sound and consumes the item. The item always renders with the enchantment
 * glint.
 */
package com.eldevik.nochedebrujas.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Poder grande: respirar bajo agua, nadar rápido, suerte. */
public class OroMohanItem extends ItemConLeyenda {

    public OroMohanItem(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // This is unconditional, so every stack glints whether or not it is enchanted.
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level nivel, Player jugador, InteractionHand mano) {
        ItemStack stack = jugador.getItemInHand(mano);
        if (!nivel.isClientSide) {
            // Durations are in ticks: 3600 is three minutes and 1200 one minute. Luck uses
            // amplifier 1, which is level II; the others stay at level I.
            jugador.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 3600, 0));
            jugador.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1200, 0));
            jugador.addEffect(new MobEffectInstance(MobEffects.LUCK, 3600, 1));
            nivel.playSound(null, jugador.getX(), jugador.getY(), jugador.getZ(),
                    SoundEvents.CONDUIT_ACTIVATE, SoundSource.PLAYERS, 1.0f, 1.2f);
            // Only the server consumes the stack; the client returns success through sidedSuccess.
            stack.consume(1, jugador);
        }
        return InteractionResultHolder.sidedSuccess(stack, nivel.isClientSide());
    }
}
