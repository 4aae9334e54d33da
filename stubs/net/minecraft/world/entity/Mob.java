// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;
    private boolean aggressive;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide) registerGoals(); }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public boolean isAggressive() { return aggressive; }
    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
    /**
     * The malus is ignored here, unlike the game, where it steers pathfinding.
     */
    public void setPathfindingMalus(PathType type, float malus) { }

    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                        SpawnGroupData data) {
        return data;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    @Override
    protected void dropCustomDeathLoot(DamageSource source, List<ItemEntity> drops) {
        equipment.forEach((slot, stack) -> {
            if (!stack.isEmpty() && random.nextFloat() < dropChances.getOrDefault(slot, 0.085F))
                drops.add(new ItemEntity(level(), getX(), getY(), getZ(), stack.copy()));
        });
    }

    public boolean doHurtTarget(Entity target) {
        return target.hurt(new DamageSource("mob", this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Override
    public final InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    protected SoundEvent getAmbientSound() { return null; }
    public int getAmbientSoundInterval() { return 80; }

    public void playAmbientSound() {
        SoundEvent sound = getAmbientSound();
        if (sound != null) playSound(sound, getSoundVolume(), getVoicePitch());
    }

    protected boolean isSunBurnTick() {
        return level().isDay() && !isInWater() && level().canSeeSky(BlockPos.containing(getX(), getEyeY(), getZ()));
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // The sound plays on a fixed period here, while the game rolls a chance that rises each
        // tick and then resets the counter to minus the interval.
        if (isAlive() && ++ambientSoundTime >= getAmbientSoundInterval()) {
            ambientSoundTime = 0;
            playAmbientSound();
        }
    }

    @Override
    protected void serverAiStep() {
        targetSelector.tick();
        goalSelector.tick();
        customServerAiStep();
    }

    protected void customServerAiStep() {
    }
}
