// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final RandomSource random = RandomSource.create();
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean onGround, removed;
    private final CompoundTag persistentData = new CompoundTag();
    public int tickCount;
    public float fallDistance;
    public boolean hurtMarked;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> getType() { return type; }
    public RandomSource getRandom() { return random; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + type.getHeight() * 0.85; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public boolean onGround() { return onGround; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }
    /**
     * Only the single block at the feet is checked for water here, while the game tests fluid
     * against the whole bounding box.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
    public double distanceTo(Entity e) { return position.distanceTo(e.position); }
    public CompoundTag getPersistentData() { return persistentData; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent s, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), s, getSoundSource(), volume, pitch); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return false; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public AABB getBoundingBox() {
        double w = type.getWidth() / 2;
        return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + type.getHeight(), getZ() + w);
    }

    public void tick() {
        tickCount++;
        baseTick();
        move();
    }

    public void baseTick() {
    }

    // Moves by the delta movement, lands on the first solid block below, then falls, slowed in water.
    private void move() {
        boolean water = isInWater();
        Vec3 d = deltaMovement;
        double y = getY() + d.y;
        onGround = false;
        // Only the block column under the centre can stop a fall, and nothing blocks horizontal
        // motion, unlike the game, which collides the whole box on every axis.
        for (int by = (int) Math.floor(getY() - 1.0E-3); d.y <= 0 && !onGround && by >= Math.floor(y - 1.0E-3); by--) {
            onGround = level.getBlockState(BlockPos.containing(getX(), by, getZ())).hasCollision();
            if (onGround) y = by + 1;
        }
        setPos(getX() + d.x, y, getZ() + d.z);
        if (water) fallDistance = 0;
        else if (d.y < 0) fallDistance -= (float) d.y;
        if (onGround && fallDistance > 0) {
            causeFallDamage(fallDistance, 1.0F, new DamageSource("fall", null));
            fallDistance = 0;
        }
        double drag = water ? 0.8 : 0.91;
        deltaMovement = new Vec3(d.x * drag, onGround ? 0 : (d.y - (water ? 0.02 : 0.08)) * 0.98, d.z * drag);
    }
}
