// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override public Item asItem() { return this; }
    public int getMaxStackSize() { return properties.maxDamage > 0 ? 1 : properties.stackSize; }
    public int getMaxDamage() { return properties.maxDamage; }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return properties.food; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath();
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (properties.food == null) return InteractionResultHolder.pass(stack);
        if (!player.canEat(properties.food.canAlwaysEat())) return InteractionResultHolder.fail(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return properties.food == null ? 0 : properties.food.eatDurationTicks();
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return properties.food == null ? stack : entity.eat(level, stack);
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }

    public boolean isFoil(ItemStack stack) { return false; }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private int stackSize = 64, maxDamage;
        private FoodProperties food;
        private ItemAttributeModifiers attributes = new ItemAttributeModifiers(0, 0);

        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }

        /**
         * Drops the rarity, which the game stores and uses to colour the item's name.
         */
        public Properties rarity(Rarity rarity) { return this; }

        public Properties food(FoodProperties food) { this.food = food; return this; }

        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
    }
}
