// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item BONE = register("bone", new Item(new Item.Properties()));
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
    /**
     * A plain item here that cannot place a block, unlike the game, where carved pumpkins and
     * skeleton skulls are block items.
     */
    public static final Item CARVED_PUMPKIN = register("carved_pumpkin", new Item(new Item.Properties()));
    public static final Item JACK_O_LANTERN = register("jack_o_lantern", new BlockItem(Blocks.JACK_O_LANTERN, new Item.Properties()));
    public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties()));

    static {
        BuiltInRegistries.ITEM.bindTag(ItemTags.SKULLS, SKELETON_SKULL);
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
