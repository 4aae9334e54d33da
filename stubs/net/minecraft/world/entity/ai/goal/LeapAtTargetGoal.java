// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;

    public LeapAtTargetGoal(Mob mob, float yd) { this.mob = mob; this.yd = yd; }

    @Override
    public boolean canUse() {
        LivingEntity t = mob.getTarget();
        if (t == null || !mob.onGround()) return false;
        double d = mob.distanceTo(t);
        return d >= 2.0 && d <= 4.0 && mob.getRandom().nextInt(5) == 0;
    }

    @Override
    public boolean canContinueToUse() { return !mob.onGround(); }

    @Override
    public void start() {
        LivingEntity t = mob.getTarget();
        Vec3 v = new Vec3(t.getX() - mob.getX(), 0, t.getZ() - mob.getZ()).normalize().scale(0.4);
        // Horizontal speed ignores the current motion here, which the game blends in at a fifth.
        mob.setDeltaMovement(v.x, yd, v.z);
    }
}
