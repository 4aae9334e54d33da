// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }

    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Only crop blocks count here, while the game accepts any bonemealable block.
        if (!(state.getBlock() instanceof CropBlock crop) || crop.isMaxAge(state)) return false;
        if (!level.isClientSide) crop.performBonemeal(level, pos, state);
        stack.shrink(1);
        return true;
    }
}
