/*
 * A reusable monster-revealing whistle. On the server it plays the mod's whistle sound and makes
 * every Monster within 32 blocks of the player's bounding box glow. It then costs one point of
 * durability and puts the item on cooldown.
 */
package com.eldevik.nochedebrujas.item;

import com.eldevik.nochedebrujas.registro.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Silbido: todos los monstruos del área se marcan (brillan). 15s de cooldown. */
public class SilbatoItem extends ItemConLeyenda {

    public SilbatoItem(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level nivel, Player jugador, InteractionHand mano) {
        ItemStack stack = jugador.getItemInHand(mano);
        if (!nivel.isClientSide) {
            nivel.playSound(null, jugador.getX(), jugador.getY(), jugador.getZ(),
                    ModSounds.SILBIDO.get(), SoundSource.PLAYERS, 1.5f, 1.1f);
            // inflate(32) grows the box by 32 blocks on every side. Only Monster subclasses are
            // collected, so passive mobs are skipped.
            for (Monster monstruo : nivel.getEntitiesOfClass(Monster.class, jugador.getBoundingBox().inflate(32))) {
                // 300 ticks is fifteen seconds of glowing, the same length as the cooldown.
                monstruo.addEffect(new MobEffectInstance(MobEffects.GLOWING, 300, 0));
            }
            // The whistle uses durability instead of being consumed, and the slot from mano tells
            // the break which hand held it.
            stack.hurtAndBreak(1, jugador, LivingEntity.getSlotForHand(mano));
            jugador.getCooldowns().addCooldown(this, 300);
        }
        return InteractionResultHolder.sidedSuccess(stack, nivel.isClientSide());
    }
}
