/*
 * Large, armoured legend monster. Its attribute builder extends the shared one with knockback
 * resistance and armour. Its server AI adds a periodic snare that slows the current target, with
 * particles and a roar.
 */
package com.eldevik.nochedebrujas.entidad;

import com.eldevik.nochedebrujas.registro.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Madremonte extends LeyendaMonstruo {

    public Madremonte(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder crearAtributos() {
        // Knockback resistance 0.6 and 4 armour points are added on top of the shared values.
        return atributos(60.0, 0.22, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6)
                .add(Attributes.ARMOR, 4.0);
    }

    @Override
    protected void customServerAiStep() {
        // The parent AI runs first, so the snare is an extra step after normal targeting and
        // movement.
        super.customServerAiStep();
        // This is null while there is no target, and then the snare is skipped.
        LivingEntity objetivo = getTarget();
        // Cada 160 ticks enreda al objetivo cercano: lentitud fuerte, partículas y rugido.
        if (objetivo != null && tickCount % 160 == 0 && distanceTo(objetivo) < 12.0
                && level() instanceof ServerLevel servidor) {
            // Reached only on ticks where the entity's age is a multiple of 160 and the target is
            // within 12 blocks. A target 13 blocks away at tick 320 is next checked at tick 480.
            // Amplifier 4 gives Slowness V for 70 ticks, 3.5 seconds.
            objetivo.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 70, 4), this);
            servidor.sendParticles(ParticleTypes.COMPOSTER, objetivo.getX(), objetivo.getY() + 0.2,
                    objetivo.getZ(), 40, 0.6, 0.3, 0.6, 0.05);
            servidor.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, objetivo.getX(), objetivo.getY() + 1.0,
                    objetivo.getZ(), 20, 0.5, 0.5, 0.5, 0.0);
            // With a null player, the roar goes to every nearby player. It is played at the
            // monster's position, not the target's.
            servidor.playSound(null, getX(), getY(), getZ(), ModSounds.RUGIDO.get(),
                    SoundSource.HOSTILE, 1.5F, 0.9F);
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.RUGIDO.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        // At least 300 ticks, fifteen seconds, pass between ambient roars.
        return 300;
    }
}
