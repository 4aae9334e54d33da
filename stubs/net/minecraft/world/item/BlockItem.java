// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    @Override
    public String getDescriptionId() {
        var id = BuiltInRegistries.BLOCK.getKey(block);
        return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockState state = block.getStateForPlacement(place);
        // Checks only replaceability, while the game also checks that no entity blocks the spot
        // and plays the place sound.
        if (state == null || !context.getLevel().getBlockState(place.getClickedPos()).canBeReplaced()) return InteractionResult.FAIL;
        context.getLevel().setBlock(place.getClickedPos(), state, 11);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }
}
