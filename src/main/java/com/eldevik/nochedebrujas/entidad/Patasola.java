/*
 * One-legged legend monster that moves in hops. It adds a leap goal to the shared goals, jumps now
 * and then while walking on the server, and its hits leave the target weak and hungry.
 */
package com.eldevik.nochedebrujas.entidad;

import com.eldevik.nochedebrujas.registro.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Patasola extends LeyendaMonstruo {

    public Patasola(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder crearAtributos() {
        return atributos(26.0, 0.33, 6.0);
    }

    @Override
    protected void registerGoals() {
        // Runs first so the inherited goals stay. The added leap goal has priority 1 and uses 0.45
        // as its upward leap speed.
        super.registerGoals();
        // Se abalanza de un salto sobre el objetivo.
        goalSelector.addGoal(1, new LeapAtTargetGoal(this, 0.45F));
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Mientras se mueve por el suelo, de vez en cuando da un brinco.
        if (!level().isClientSide && onGround() && getDeltaMovement().horizontalDistanceSqr() > 0.0004
                && random.nextInt(6) == 0) {
            // Fires only on the server while she is on the ground and moving faster than 0.02
            // blocks per tick horizontally (0.0004 is that speed squared), on a 1-in-6 chance each
            // tick.
            jumpFromGround();
        }
    }

    @Override
    public boolean doHurtTarget(Entity objetivo) {
        boolean golpeo = super.doHurtTarget(objetivo);
        if (golpeo && objetivo instanceof LivingEntity vivo) {
            vivo.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 0), this);
            vivo.addEffect(new MobEffectInstance(MobEffects.HUNGER, 160, 0), this);
        }
        return golpeo;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.GRITO.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        // At least 260 ticks, thirteen seconds, pass between screams.
        return 260;
    }
}
