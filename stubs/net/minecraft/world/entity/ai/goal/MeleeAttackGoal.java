// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class MeleeAttackGoal extends Goal {
    protected final Mob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * The last flag is ignored here, unlike the game, which uses it to keep chasing a target out
     * of sight.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; }

    @Override
    public boolean canUse() {
        LivingEntity t = mob.getTarget();
        return t != null && t.isAlive() && !(t instanceof Player p && (p.isCreative() || p.isSpectator()));
    }

    @Override
    public void start() { mob.setAggressive(true); }

    @Override
    public void stop() { mob.setAggressive(false); }

    @Override
    public void tick() {
        LivingEntity t = mob.getTarget();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (mob.getBoundingBox().inflate(0.83, 0, 0.83).intersects(t.getBoundingBox())) {
            mob.setDeltaMovement(0, mob.getDeltaMovement().y, 0);
            if (ticksUntilNextAttack == 0) {
                ticksUntilNextAttack = 20;
                mob.doHurtTarget(t);
            }
        } else {
            // The mob heads in a straight line with no pathfinding, where the game steers through
            // its navigation.
            Vec3 dir = new Vec3(t.getX() - mob.getX(), 0, t.getZ() - mob.getZ()).normalize()
                    .scale(mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
            mob.setDeltaMovement(dir.x, mob.getDeltaMovement().y, dir.z);
            mob.setYRot((float) Math.toDegrees(Math.atan2(-dir.x, dir.z)));
        }
    }
}
