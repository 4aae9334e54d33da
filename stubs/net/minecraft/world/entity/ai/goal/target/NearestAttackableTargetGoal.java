// Stand-in for the game's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private T found;

    /**
     * mustSee is ignored here, so targets behind walls qualify, whereas the game demands line of
     * sight when it is set.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; this.targetType = targetType; }

    private double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    private boolean valid(LivingEntity e) {
        return e != null && e.isAlive() && mob.distanceTo(e) <= range() && !(e instanceof Player p && (p.isCreative() || p.isSpectator()));
    }

    @Override
    public boolean canUse() {
        if (mob.getTarget() != null) return false;
        found = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range(), 4, range())).stream()
                .filter(this::valid).min(Comparator.comparingDouble(mob::distanceTo)).orElse(null);
        return found != null;
    }

    @Override
    public boolean canContinueToUse() { return mob.getTarget() == found && valid(found); }

    @Override
    public void start() { mob.setTarget(found); }

    @Override
    public void stop() { if (mob.getTarget() == found) mob.setTarget(null); }
}
