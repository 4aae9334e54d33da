// Game stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player.*;

public class CanPlayerSleepEvent extends PlayerEvent {
    private BedSleepingProblem problem;

    /**
     * The bed position is not kept, unlike NeoForge's event.
     */
    public CanPlayerSleepEvent(ServerPlayer player, BlockPos pos, BedSleepingProblem problem) { super(player); this.problem = problem; }

    public BedSleepingProblem getProblem() { return problem; }
    public void setProblem(BedSleepingProblem problem) { this.problem = problem; }
}
