/*
 * Registers six hostile entity types under the nochedebrujas namespace. Each type is built lazily
 * from its constructor reference and is given a hitbox size and a client tracking range. The
 * holders stay unresolved until ENTITIES is registered on the mod event bus and the entity
 * registry fires, so get() on them must come after that point.
 */
package com.eldevik.nochedebrujas.registro;

import com.eldevik.nochedebrujas.entidad.Calabazo;
import com.eldevik.nochedebrujas.entidad.Llorona;
import com.eldevik.nochedebrujas.entidad.Madremonte;
import com.eldevik.nochedebrujas.entidad.Mohan;
import com.eldevik.nochedebrujas.entidad.Patasola;
import com.eldevik.nochedebrujas.entidad.Silbon;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Hitbox sizes are width by height in blocks, as the notes above each field give them. Tracking
 * range is counted in chunks. The value 10 lets clients follow these mobs up to 160 blocks away,
 * while the Calabazo's 8 limits it to 128.
 */
public class ModEntities {
    /**
     * MobCategory.MONSTER puts all six types under the hostile mob cap. Each builder's build
     * argument repeats its registry name, so renaming an entry means changing both strings
     * together.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "nochedebrujas");

    // La Llorona — 0.6×1.95.
    public static final DeferredHolder<EntityType<?>, EntityType<Llorona>> LLORONA =
            ENTITIES.register("llorona", () -> EntityType.Builder
                    .of(Llorona::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .build("llorona"));

    // Silbón — 0.7×2.8.
    public static final DeferredHolder<EntityType<?>, EntityType<Silbon>> SILBON =
            ENTITIES.register("silbon", () -> EntityType.Builder
                    .of(Silbon::new, MobCategory.MONSTER)
                    .sized(0.7F, 2.8F)
                    .clientTrackingRange(10)
                    .build("silbon"));

    // Patasola — 0.6×1.95.
    public static final DeferredHolder<EntityType<?>, EntityType<Patasola>> PATASOLA =
            ENTITIES.register("patasola", () -> EntityType.Builder
                    .of(Patasola::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .build("patasola"));

    // Mohán — 0.7×2.1.
    public static final DeferredHolder<EntityType<?>, EntityType<Mohan>> MOHAN =
            ENTITIES.register("mohan", () -> EntityType.Builder
                    .of(Mohan::new, MobCategory.MONSTER)
                    .sized(0.7F, 2.1F)
                    .clientTrackingRange(10)
                    .build("mohan"));

    // Madremonte — 0.8×2.4.
    public static final DeferredHolder<EntityType<?>, EntityType<Madremonte>> MADREMONTE =
            ENTITIES.register("madremonte", () -> EntityType.Builder
                    .of(Madremonte::new, MobCategory.MONSTER)
                    .sized(0.8F, 2.4F)
                    .clientTrackingRange(10)
                    .build("madremonte"));

    // El Calabazo — 0.6×1.95.
    public static final DeferredHolder<EntityType<?>, EntityType<Calabazo>> CALABAZO =
            ENTITIES.register("calabazo", () -> EntityType.Builder
                    .of(Calabazo::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(8)
                    .build("calabazo"));
}
