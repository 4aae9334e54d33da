/*
 * Gravestone block that faces horizontally. On placement it turns toward the player, and its state
 * holds only FACING. Its outline comes from two precomputed shapes, chosen by axis rather than by
 * exact direction.
 */
package com.eldevik.nochedebrujas.bloque;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LapidaBlock extends HorizontalDirectionalBlock {

    /**
     * Built from the Properties constructor and returned by codec(), so the block can be rebuilt
     * from its properties.
     */
    public static final MapCodec<LapidaBlock> CODEC = simpleCodec(LapidaBlock::new);

    // Forma para orientación norte/sur y la misma girada para este/oeste.
    private static final VoxelShape FORMA_NS = Shapes.or(
            Block.box(1, 0, 4, 15, 2, 12),   // zócalo
            Block.box(2, 2, 6, 14, 14, 10),  // placa
            Block.box(4, 14, 6, 12, 15, 10)  // remate
    );
    /**
     * FORMA_NS with x and z swapped; for example, the base x 1..15, z 4..12 becomes x 4..12, z
     * 1..15, all in sixteenths of a block. Each shape is centred on the block, so north and south
     * can share one shape, and east and west the other.
     */
    private static final VoxelShape FORMA_EO = Shapes.or(
            Block.box(4, 0, 1, 12, 2, 15),
            Block.box(6, 2, 2, 10, 14, 14),
            Block.box(6, 14, 4, 10, 15, 12)
    );

    public LapidaBlock(Properties propiedades) {
        super(propiedades);
        // Defaults to north so that a state made without a placement context still has a valid
        // FACING value.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext contexto) {
        // getHorizontalDirection is the way the player is looking, so its opposite makes the front
        // face the player; a player looking north places a block facing south.
        return defaultBlockState().setValue(FACING, contexto.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState estado, BlockGetter nivel, BlockPos pos, CollisionContext contexto) {
        Direction direccion = estado.getValue(FACING);
        // North and south use FORMA_NS, and every other horizontal value falls to FORMA_EO.
        return (direccion == Direction.NORTH || direccion == Direction.SOUTH) ? FORMA_NS : FORMA_EO;
    }
}
