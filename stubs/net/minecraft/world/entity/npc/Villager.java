// Game stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Villager extends AbstractVillager {
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.5);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // The stand-in trade: the villager takes the player as its customer, with no screen.
        if (hand != InteractionHand.MAIN_HAND || getTradingPlayer() != null) return InteractionResult.PASS;
        setTradingPlayer(player);
        return InteractionResult.sidedSuccess(level().isClientSide);
    }
}
