/*
 * Registers the mod's items in one deferred register. These are the legend drops and tools, three
 * foods with timed effects plus one without, block items for both blocks in ModBlocks, and spawn
 * eggs for all six entity types in ModEntities. The machete and the foods get extra properties
 * from library builders. The block items and eggs depend on holders from the other registers. The
 * creative tab in ModTabs lists these entries in the order they appear here.
 */
package com.eldevik.nochedebrujas.registro;

import com.eldevik.nochedebrujas.item.ChocolatinaItem;
import com.eldevik.nochedebrujas.item.CostalItem;
import com.eldevik.nochedebrujas.item.ItemConLeyenda;
import com.eldevik.nochedebrujas.item.LagrimaItem;
import com.eldevik.nochedebrujas.item.MacheteItem;
import com.eldevik.nochedebrujas.item.MusgoItem;
import com.eldevik.nochedebrujas.item.OroMohanItem;
import com.eldevik.nochedebrujas.item.SilbatoItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Effect durations are in ticks at 20 per second, so 30 * 20 gives 600 ticks and 5 * 20 gives 100.
 * An amplifier of 0 is level I, and the Cocada's 1 is level II. Each effect has a chance of 1.0F,
 * so it applies on every bite, and alwaysEdible lets these foods be eaten on a full hunger bar.
 * For the machete, the 4 is added to the iron tier's damage bonus, and the -2.2F is added to the
 * base attack speed of 4, leaving 1.8 swings per second.
 */
public class ModItems {
    /**
     * All items are registered under the nochedebrujas namespace. The silbato's durability of 64
     * also caps its stack size at one.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("nochedebrujas");

    // === Ítems de Las Leyendas ===

    // Lágrima de la Llorona.
    public static final DeferredItem<Item> LAGRIMA = ITEMS.register("lagrima",
            () -> new LagrimaItem(new Item.Properties().rarity(Rarity.UNCOMMON)));

    // Silbato del Silbón — 64 usos.
    public static final DeferredItem<Item> SILBATO = ITEMS.register("silbato",
            () -> new SilbatoItem(new Item.Properties().durability(64).rarity(Rarity.UNCOMMON)));

    // Costal.
    public static final DeferredItem<Item> COSTAL = ITEMS.register("costal",
            () -> new CostalItem(new Item.Properties()));

    // Garra.
    public static final DeferredItem<Item> GARRA = ITEMS.register("garra",
            () -> new ItemConLeyenda(new Item.Properties()));

    // Oro del Mohán.
    public static final DeferredItem<Item> ORO_MOHAN = ITEMS.register("oro_mohan",
            () -> new OroMohanItem(new Item.Properties().rarity(Rarity.RARE)));

    // Musgo.
    public static final DeferredItem<Item> MUSGO = ITEMS.register("musgo",
            () -> new MusgoItem(new Item.Properties()));

    // Machete — nivel de hierro.
    public static final DeferredItem<Item> MACHETE = ITEMS.register("machete",
            () -> new MacheteItem(
                    Tiers.IRON,
                    new Item.Properties()
                            .rarity(Rarity.UNCOMMON)
                            .attributes(SwordItem.createAttributes(Tiers.IRON, 4, -2.2F))));

    // === Comida ===

    // Arequipe — velocidad durante 30 s.
    public static final DeferredItem<Item> AREQUIPE = ITEMS.register("arequipe",
            () -> new ItemConLeyenda(new Item.Properties()
                    .food(new FoodProperties.Builder()
                            .nutrition(3).saturationModifier(0.4F).alwaysEdible()
                            .effect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 30 * 20, 0), 1.0F)
                            .build())));

    // Bocadillo — regeneración durante 5 s.
    public static final DeferredItem<Item> BOCADILLO = ITEMS.register("bocadillo",
            () -> new ItemConLeyenda(new Item.Properties()
                    .food(new FoodProperties.Builder()
                            .nutrition(4).saturationModifier(0.5F).alwaysEdible()
                            .effect(new MobEffectInstance(MobEffects.REGENERATION, 5 * 20, 0), 1.0F)
                            .build())));

    // Cocada — salto II durante 30 s.
    public static final DeferredItem<Item> COCADA = ITEMS.register("cocada",
            () -> new ItemConLeyenda(new Item.Properties()
                    .food(new FoodProperties.Builder()
                            .nutrition(3).saturationModifier(0.4F).alwaysEdible()
                            .effect(new MobEffectInstance(MobEffects.JUMP, 30 * 20, 1), 1.0F)
                            .build())));

    // Chocolatina.
    public static final DeferredItem<Item> CHOCOLATINA = ITEMS.register("chocolatina",
            () -> new ChocolatinaItem(new Item.Properties()
                    .rarity(Rarity.UNCOMMON)
                    .food(new FoodProperties.Builder()
                            .nutrition(4).saturationModifier(0.6F).alwaysEdible()
                            .build())));

    // === Bloques ===
    public static final DeferredItem<BlockItem> LAPIDA = ITEMS.registerSimpleBlockItem("lapida", ModBlocks.LAPIDA);

    /**
     * registerSimpleBlockItem takes the block holder, so the block item is built during item
     * registration, which runs after block registration. The registry names match the blocks' own
     * names.
     */
    public static final DeferredItem<BlockItem> FAROL_CALABAZA =
            ITEMS.registerSimpleBlockItem("farol_calabaza", ModBlocks.FAROL_CALABAZA);

    // === Huevos de invocación de Las Leyendas ===
    public static final DeferredItem<Item> HUEVO_LLORONA = ITEMS.register("llorona_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.LLORONA, 0xE8ECF2, 0x1B1B2A, new Item.Properties()));
    /**
     * Each egg takes the entity holder rather than its value, so the entity type is looked up only
     * when the egg is used. The two hex numbers are the egg's primary and secondary colours.
     */
    public static final DeferredItem<Item> HUEVO_SILBON = ITEMS.register("silbon_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.SILBON, 0x6B4A2B, 0xE6DCC0, new Item.Properties()));
    public static final DeferredItem<Item> HUEVO_PATASOLA = ITEMS.register("patasola_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.PATASOLA, 0x3A2416, 0xB01E1E, new Item.Properties()));
    public static final DeferredItem<Item> HUEVO_MOHAN = ITEMS.register("mohan_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.MOHAN, 0x4C6B3A, 0xD9B43A, new Item.Properties()));
    public static final DeferredItem<Item> HUEVO_MADREMONTE = ITEMS.register("madremonte_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.MADREMONTE, 0x2F5A1E, 0x9BE35A, new Item.Properties()));
    /**
     * As the last entry, the Calabazo egg also appears last in the creative tab.
     */
    public static final DeferredItem<Item> HUEVO_CALABAZO = ITEMS.register("calabazo_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.CALABAZO, 0xE07B12, 0x3B2A16, new Item.Properties()));
}
