/*
 * Weeping legend monster. On the client she drips falling water near her face; on the server she
 * vanishes in soul particles when exposed to daylight. Successful hits add darkness and slowness,
 * she takes no fall damage, and her ambient cry is played louder than usual.
 */
package com.eldevik.nochedebrujas.entidad;

import com.eldevik.nochedebrujas.registro.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Llorona extends LeyendaMonstruo {

    public Llorona(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder crearAtributos() {
        return atributos(30.0, 0.24, 5.0);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        Level nivel = level();
        // The client branch only spawns particles, while the sunlight check runs solely on the
        // server.
        if (nivel.isClientSide) {
            // En el cliente: gotas de agua que caen a la altura de la cara.
            if (random.nextInt(3) == 0) {
                // Drops fall on about one tick in three, within ±0.15 blocks of her centre
                // horizontally and 1.55 blocks above her feet.
                nivel.addParticle(ParticleTypes.FALLING_WATER,
                        getX() + (random.nextDouble() - 0.5) * 0.3,
                        getY() + 1.55,
                        getZ() + (random.nextDouble() - 0.5) * 0.3,
                        0.0, 0.0, 0.0);
            }
        } else if (nivel.isDay() && isSunBurnTick() && nivel instanceof ServerLevel servidor) {
            // Bajo el sol desaparece en una nube de almas.
            servidor.sendParticles(ParticleTypes.SOUL, getX(), getY() + 1.0, getZ(), 25, 0.3, 0.7, 0.3, 0.02);
            // isSunBurnTick applies the same exposure test the game uses for burning undead, and
            // discard() removes her outright instead of killing her.
            discard();
        }
    }

    @Override
    public boolean doHurtTarget(Entity objetivo) {
        // The effects are added only when the hit lands and the target is a living entity.
        boolean golpeo = super.doHurtTarget(objetivo);
        if (golpeo && objetivo instanceof LivingEntity vivo) {
            // Oscuridad y lentitud al golpear.
            vivo.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 140, 0), this);
            // Durations are in ticks: 140 gives seven seconds of Darkness and 60 gives three
            // seconds of Slowness, both at level I (amplifier 0).
            vivo.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0), this);
        }
        return golpeo;
    }

    // No recibe daño por caída.
    @Override
    public boolean causeFallDamage(float distancia, float multiplicador, DamageSource fuente) {
        // Returning false skips fall damage entirely, whatever the height.
        return false;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.LLANTO.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        // At least 200 ticks, ten seconds, pass between cries.
        return 200;
    }

    @Override
    protected float getSoundVolume() {
        // Su llanto suena más fuerte que el de un monstruo normal.
        return 1.6F;
    }
}
