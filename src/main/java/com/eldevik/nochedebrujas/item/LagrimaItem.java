/*
 * A single-use night vision item. Right-clicking on the server grants the effect, plays a chime
 * for nearby players and consumes one item, while the client only returns success.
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

/** 3 min de visión nocturna. Click derecho (sin objetivo). */
public class LagrimaItem extends ItemConLeyenda {

    public LagrimaItem(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level nivel, Player jugador, InteractionHand mano) {
        ItemStack stack = jugador.getItemInHand(mano);
        if (!nivel.isClientSide) {
            // 3600 ticks is three minutes at 20 ticks per second, and amplifier 0 is level I.
            jugador.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 3600, 0));
            // A null player argument makes the sound audible to everyone nearby, including the
            // user.
            nivel.playSound(null, jugador.getX(), jugador.getY(), jugador.getZ(),
                    SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0f, 0.6f);
            stack.consume(1, jugador);
        }
        return InteractionResultHolder.sidedSuccess(stack, nivel.isClientSide());
    }
}
