package com.eldevik.nochedebrujas.entidad;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Base de las seis leyendas: un monstruo que busca al jugador más cercano y lo ataca cuerpo a cuerpo.
 */
public abstract class LeyendaMonstruo extends Monster {

    protected LeyendaMonstruo(EntityType<? extends Monster> tipo, Level nivel) {
        super(tipo, nivel);
    }

    /** Atributos de monstruo con vida, velocidad y daño, en ese orden. */
    protected static AttributeSupplier.Builder atributos(double vida, double velocidad, double dano) {
        // Starts from the vanilla monster defaults, so follow range and the other base attributes
        // stay as Monster sets them.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, vida)
                .add(Attributes.MOVEMENT_SPEED, velocidad)
                .add(Attributes.ATTACK_DAMAGE, dano);
    }

    /**
     * A subclass that overrides this keeps the chase only if it calls super.
     */
    @Override
    protected void registerGoals() {
        // Ataque cuerpo a cuerpo sobre su objetivo, y como objetivo el jugador más cercano.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        // The true flag means a player is picked only while in line of sight. The vanilla
        // targeting check never picks creative or spectator players. Priorities rank goals only
        // within the same selector.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
