// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private int foodLevel = 20;

    protected Player(Level level, BlockPos pos) {
        super(EntityType.PLAYER, level);
        setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
    }

    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public abstract boolean isCreative();
    @Override public boolean hasInfiniteMaterials() { return isCreative(); }
    public abstract void displayClientMessage(Component message, boolean actionBar);

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.armor.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.ordinal() - 2, stack);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        return !isCreative() && !isSpectator() && super.hurt(source, amount);
    }

    /**
     * Does nothing in this stub, unlike the game's Player.die, which goes on to LivingEntity's
     * death handling, such as dropping loot.
     */
    @Override
    public void die(DamageSource source) {
        // The player stays in the world, as it waits on the death screen.
    }

    /**
     * Ignores includeThrowerName and spawns the item at the feet with no pickup delay or motion,
     * while the game sets a delay, a throw velocity and, if asked, the thrower.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || isCreative() || foodLevel < 20; }

    @Override
    public ItemStack eat(Level level, ItemStack food) {
        foodLevel = Math.min(foodLevel + food.getItem().getFoodProperties(food, this).nutrition(), 20);
        return super.eat(level, food);
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
        if (event.isCanceled()) return event.getCancellationResult();
        return entity.interact(this, hand);
    }

    /**
     * A plain sum of base and item damage, with none of the game's attack-strength scaling,
     * critical hits, sweeps or knockback.
     */
    public void attack(Entity target) {
        ItemStack stack = getMainHandItem();
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE) + (stack.isEmpty() ? 0 : stack.getItem().getDefaultAttributeModifiers().attackDamage());
        if (target.hurt(new DamageSource("player", this), damage) && target instanceof LivingEntity living) {
            stack.hurtEnemy(living, this);
        }
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_NOW, NOT_SAFE
    }
}
