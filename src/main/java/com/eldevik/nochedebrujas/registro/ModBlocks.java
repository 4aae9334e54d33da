/*
 * Declares the mod's two blocks in a deferred register for the nochedebrujas namespace. Each
 * supplier runs only when the block registry is filled, so the holders resolve only after BLOCKS
 * has been registered on the mod event bus.
 */
package com.eldevik.nochedebrujas.registro;

import com.eldevik.nochedebrujas.bloque.FarolCalabazaBlock;
import com.eldevik.nochedebrujas.bloque.LapidaBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("nochedebrujas");

    /**
     * Copies every stone property, then turns off occlusion so the faces of neighbouring blocks
     * behind it are not culled.
     */
    public static final DeferredBlock<Block> LAPIDA = BLOCKS.register("lapida",
            () -> new LapidaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).noOcclusion()));

    public static final DeferredBlock<Block> FAROL_CALABAZA = BLOCKS.register("farol_calabaza",
            () -> new FarolCalabazaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)));
}
