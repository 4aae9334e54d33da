// Game stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static final TagKey<Item> SKULLS = TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("skulls"));
}
