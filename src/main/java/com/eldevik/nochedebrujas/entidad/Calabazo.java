/*
 * Legend monster with a pumpkin head. Its attributes come from the shared atributos builder,
 * finalizeSpawn puts a pumpkin item in its head slot, and its ambient sound is a witch sound
 * raised in pitch.
 */
package com.eldevik.nochedebrujas.entidad;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Calabazo extends LeyendaMonstruo {

    public Calabazo(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder crearAtributos() {
        return atributos(20.0, 0.25, 4.0);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor nivel, DifficultyInstance dificultad,
                                        MobSpawnType tipo, SpawnGroupData datos) {
        // The parent spawn setup runs first, and its result is returned unchanged after the head
        // item is set.
        SpawnGroupData resultado = super.finalizeSpawn(nivel, dificultad, tipo, datos);
        // Uno de cada tres lleva calabaza tallada; los demás, una linterna de calabaza.
        setItemSlot(EquipmentSlot.HEAD, new ItemStack(
                random.nextInt(3) == 0 ? Items.CARVED_PUMPKIN : Items.JACK_O_LANTERN));
        // A 15% chance to drop whichever pumpkin it wears, instead of the head slot's usual drop
        // chance.
        setDropChance(EquipmentSlot.HEAD, 0.15F);
        return resultado;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.WITCH_CELEBRATE;
    }

    @Override
    public int getAmbientSoundInterval() {
        // The minimum gap in ticks that the base mob logic keeps between ambient sounds; 200 ticks
        // is ten seconds.
        return 200;
    }

    @Override
    public float getVoicePitch() {
        // 1.4 raises the witch sound well above its normal pitch.
        return 1.4F;
    }
}
