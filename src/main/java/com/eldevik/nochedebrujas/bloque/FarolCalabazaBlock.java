package com.eldevik.nochedebrujas.bloque;

import net.minecraft.world.level.block.CarvedPumpkinBlock;

/**
 * Farol de calabaza de la mod: una calabaza tallada que mira al jugador que la pone.
 */
public class FarolCalabazaBlock extends CarvedPumpkinBlock {

    /**
     * All placement and facing behaviour comes from CarvedPumpkinBlock.
     */
    public FarolCalabazaBlock(Properties propiedades) {
        super(propiedades);
    }
}
