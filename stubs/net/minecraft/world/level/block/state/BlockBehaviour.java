// Game stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected Properties properties() { return properties; }

    /**
     * Ignores the constructor and returns an empty codec, while the game builds one that reads the
     * properties and calls it.
     */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> constructor) { return new MapCodec<>(); }

    protected abstract MapCodec<? extends Block> codec();

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    public static class Properties {
        boolean hasCollision = true, canOcclude = true, replaceable;
        ToIntFunction<BlockState> lightEmission = s -> 0;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties p = new Properties(), o = block.properties;
            p.hasCollision = o.hasCollision;
            p.canOcclude = o.canOcclude;
            p.replaceable = o.replaceable;
            p.lightEmission = o.lightEmission;
            return p;
        }

        public Properties noCollission() { hasCollision = false; return this; }

        public Properties noOcclusion() { canOcclude = false; return this; }

        public Properties replaceable() { replaceable = true; return this; }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
    }
}
