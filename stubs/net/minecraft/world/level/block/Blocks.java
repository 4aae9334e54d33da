// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.*;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().noCollission().replaceable());
    public static final Block STONE = new Block(Properties.of());
    /**
     * A plain block here, not the game's liquid block.
     */
    public static final Block WATER = new Block(Properties.of().noCollission().replaceable());
    public static final Block WHEAT = new CropBlock(Properties.of().noCollission());
    public static final Block JACK_O_LANTERN = new CarvedPumpkinBlock(Properties.of().lightLevel(s -> 15));
}
