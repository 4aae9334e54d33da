// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private int airSupply = 300, useItemRemaining;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public int getArmorValue() { return (int) getAttributeValue(Attributes.ARMOR); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public int getAirSupply() { return airSupply; }
    public void setAirSupply(int air) { airSupply = air; }
    public int getMaxAirSupply() { return 300; }
    public abstract ItemStack getItemBySlot(EquipmentSlot slot);
    public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
    public static EquipmentSlot getSlotForHand(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemInHand(InteractionHand h) { return getItemBySlot(getSlotForHand(h)); }
    public void setItemInHand(InteractionHand h, ItemStack stack) { setItemSlot(getSlotForHand(h), stack); }
    public boolean hasInfiniteMaterials() { return false; }
    public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }
    public boolean addEffect(MobEffectInstance e, Entity source) { effects.put(e.getEffect(), e); return true; }
    public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e); }
    public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    protected float getSoundVolume() { return 1.0F; }
    public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F; }
    /**
     * The jump is always 0.42 upward here, unlike the game, which scales jump power by the block
     * below and adds a forward push when sprinting.
     */
    public void jumpFromGround() { setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Armor, effects and the game's short invulnerability after a hit are all skipped here, so
        // the full amount comes off health.
        if (!isAlive()) return false;
        setHealth(health - amount);
        if (health <= 0) die(source);
        return true;
    }

    public void die(DamageSource source) {
        List<ItemEntity> drops = new ArrayList<>();
        dropCustomDeathLoot(source, drops);
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, true)).isCanceled()) drops.forEach(level()::addFreshEntity);
        discard();
    }

    protected void dropCustomDeathLoot(DamageSource source, List<ItemEntity> drops) {
    }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        return damage > 0 && hurt(source, damage);
    }

    // Drops to the first solid ground at or below y, and fails where that spot is solid itself.
    public boolean randomTeleport(double x, double y, double z, boolean broadcast) {
        int by = (int) Math.floor(y);
        while (by > -64 && !level().getBlockState(BlockPos.containing(x, by - 1, z)).hasCollision()) by--;
        if (by <= -64 || level().getBlockState(BlockPos.containing(x, by, z)).hasCollision()) return false;
        setPos(x, by, z);
        return true;
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        usedHand = hand;
        useItemRemaining = useItem.getUseDuration(this);
    }

    public ItemStack eat(Level level, ItemStack food) {
        for (FoodProperties.PossibleEffect e : food.getItem().getFoodProperties(food, this).effects()) {
            if (level.random.nextFloat() < e.probability()) addEffect(new MobEffectInstance(e.effect()));
        }
        food.consume(1, this);
        return food;
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (!isAlive()) return;
        // Air refills to full in one tick here, where the game adds four per tick.
        if (!level().getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).is(Blocks.WATER)) airSupply = getMaxAirSupply();
        else if (--airSupply <= -20) {
            airSupply = 0;
            hurt(new DamageSource("drown", null), 2.0F);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (isRemoved()) return;
        aiStep();
        effects.values().removeIf(e -> !e.tick());
        if (!useItem.isEmpty() && --useItemRemaining == 0) {
            setItemInHand(usedHand, useItem.finishUsingItem(level(), this));
            useItem = ItemStack.EMPTY;
        }
    }

    public void aiStep() { if (!level().isClientSide) serverAiStep(); }

    protected void serverAiStep() {
    }
}
