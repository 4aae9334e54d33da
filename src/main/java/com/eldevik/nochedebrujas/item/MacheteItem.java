/*
 * A sword that adds Wither to each hit and shows the mod's shared tooltip line. It reuses
 * agregarDescripcion because it extends SwordItem rather than the mod's base item.
 */
package com.eldevik.nochedebrujas.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;

/**
 * Machete: espada estándar con una mordida extra — el golpe
 * aplica Marchitar al rival.
 */
public class MacheteItem extends SwordItem {

    public MacheteItem(Tier material, Item.Properties propiedades) {
        super(material, propiedades);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity objetivo, LivingEntity atacante) {
        // 60 ticks is three seconds of level I Wither, and passing atacante records the attacker
        // as the effect's source. It is applied before the parent's normal hit handling.
        objetivo.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0), atacante);
        return super.hurtEnemy(stack, objetivo, atacante);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext contexto, List<Component> lineas, TooltipFlag flag) {
        ItemConLeyenda.agregarDescripcion(this, lineas);
        super.appendHoverText(stack, contexto, lineas, flag);
    }
}
