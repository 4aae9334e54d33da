/*
 * Turns a food item into an effect lottery. When it is eaten on the server, one roll picks a
 * random beneficial effect three times out of four and a short harmful one otherwise. The parent's
 * finishUsingItem then does the normal eating and returns the resulting stack.
 */
package com.eldevik.nochedebrujas.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Comida con loteria de efectos: buenos o malos. */
public class ChocolatinaItem extends ItemConLeyenda {

    /**
     * Pool for the 75% branch. Each entry is equally likely because the index comes from nextInt
     * over the list size.
     */
    private static final List<Holder<MobEffect>> BUENOS = List.of(
            MobEffects.MOVEMENT_SPEED, MobEffects.REGENERATION, MobEffects.DAMAGE_BOOST,
            MobEffects.NIGHT_VISION, MobEffects.FIRE_RESISTANCE, MobEffects.ABSORPTION, MobEffects.JUMP);
    private static final List<Holder<MobEffect>> MALOS = List.of(
            MobEffects.CONFUSION, MobEffects.LEVITATION, MobEffects.BLINDNESS, MobEffects.HUNGER);

    public ChocolatinaItem(Item.Properties propiedades) {
        super(propiedades);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level nivel, LivingEntity quien) {
        if (!nivel.isClientSide) {
            // nextFloat is in [0,1), so values below 0.75 pick a good effect and the remaining
            // quarter a bad one.
            if (nivel.random.nextFloat() < 0.75f) {
                Holder<MobEffect> efecto = BUENOS.get(nivel.random.nextInt(BUENOS.size()));
                quien.addEffect(new MobEffectInstance(efecto, 900, nivel.random.nextInt(2)));
            } else {
                Holder<MobEffect> efecto = MALOS.get(nivel.random.nextInt(MALOS.size()));
                // A bad effect lasts only 120 ticks (6 seconds), always at level I.
                quien.addEffect(new MobEffectInstance(efecto, 120, 0));
            }
        }
        return super.finishUsingItem(stack, nivel, quien);
    }
}
