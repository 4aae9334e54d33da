// Game stand-in.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // NeoForge also accepts OR and AND, which combine with the existing predicate.
        if (operation != Operation.REPLACE) throw new UnsupportedOperationException("Only REPLACE is supported");
        SpawnPlacements.register(type, placement, heightmap, predicate);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
