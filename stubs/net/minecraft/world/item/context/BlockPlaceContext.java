// Game stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext c) {
        super(c.getLevel(), c.getPlayer(), c.getHand(), c.getItemInHand(), c.getClickedPos(), c.getClickedFace());
    }

    @Override
    public BlockPos getClickedPos() {
        BlockPos pos = super.getClickedPos();
        return getLevel().getBlockState(pos).canBeReplaced() ? pos : pos.relative(getClickedFace());
    }
}
