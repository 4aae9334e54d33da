/*
 * Registers six sound events, each through reg, which takes its registry name and its sound id
 * from the same string.
 */
package com.eldevik.nochedebrujas.registro;

import com.eldevik.nochedebrujas.NocheDeBrujas;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "nochedebrujas");

    public static final DeferredHolder<SoundEvent, SoundEvent> LLANTO = reg("llorona_llanto");
    public static final DeferredHolder<SoundEvent, SoundEvent> SILBIDO = reg("silbon_silbido");
    public static final DeferredHolder<SoundEvent, SoundEvent> GRITO = reg("patasola_grito");
    public static final DeferredHolder<SoundEvent, SoundEvent> RISA = reg("mohan_risa");
    public static final DeferredHolder<SoundEvent, SoundEvent> RUGIDO = reg("madremonte_rugido");
    public static final DeferredHolder<SoundEvent, SoundEvent> CAMPANA = reg("luna_campana");

    /**
     * Uses nombre both as the registry key and inside NocheDeBrujas.id, so each name must also
     * match an entry in the sound definitions. A variable-range event lets its hearing distance
     * grow with the volume it is played at.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> reg(String nombre) {
        return SOUNDS.register(nombre, () -> SoundEvent.createVariableRangeEvent(
                NocheDeBrujas.id(nombre)));
    }
}
