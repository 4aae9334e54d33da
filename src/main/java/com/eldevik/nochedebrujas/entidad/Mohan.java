/*
 * River legend monster. Its pathfinding treats water as free, and it never runs out of air. While
 * in water on the server it pushes itself toward its target, and each successful hit pulls the
 * victim toward it and slows it.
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

public class Mohan extends LeyendaMonstruo {

    public Mohan(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // With a water penalty of 0, paths through water cost the same as paths over land, so it
        // stops avoiding rivers.
        setPathfindingMalus(PathType.WATER, 0.0F);
    }

    public static AttributeSupplier.Builder crearAtributos() {
        return atributos(35.0, 0.25, 6.0);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Criatura de río: nunca se queda sin aire.
        setAirSupply(getMaxAirSupply());
        // En el agua nada hacia el objetivo.
        LivingEntity objetivo = getTarget();
        if (!level().isClientSide && isInWater() && objetivo != null) {
            // Unit direction to the target times 0.06, added to its velocity every tick it is in
            // water. The vertical part is included, so it also rises or sinks toward the target.
            Vec3 hacia = objetivo.position().subtract(position()).normalize().scale(0.06);
            setDeltaMovement(getDeltaMovement().add(hacia));
        }
    }

    @Override
    public boolean doHurtTarget(Entity objetivo) {
        boolean golpeo = super.doHurtTarget(objetivo);
        if (golpeo && objetivo instanceof LivingEntity vivo) {
            // Al golpear jala al objetivo hacia sí y lo ralentiza.
            Vec3 jalon = position().subtract(vivo.position()).normalize().scale(0.5);
            // Only the horizontal pull is kept, plus a fixed 0.1 lift. A target three blocks east
            // of the Mohan gets about 0.5 added westward.
            vivo.setDeltaMovement(vivo.getDeltaMovement().add(jalon.x, 0.1, jalon.z));
            // Marks the velocity to be sent to the client; without it, a player's client would not
            // see the pull.
            vivo.hurtMarked = true;
            // Slowness II (amplifier 1) for 100 ticks, five seconds.
            vivo.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1), this);
        }
        return golpeo;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.RISA.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        // At least 240 ticks, twelve seconds, pass between laughs.
        return 240;
    }
}
