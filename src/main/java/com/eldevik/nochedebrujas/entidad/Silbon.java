package com.eldevik.nochedebrujas.entidad;

import com.eldevik.nochedebrujas.registro.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * SILBÓN: te sigue y solo se delata con un silbidito triste. Si te alejas
 * demasiado vuelve a aparecer cerca de ti, y sus silbidos son engañosos:
 * suenan lejos cuando está cerca y justo atrás cuando está lejos.
 */
public class Silbon extends LeyendaMonstruo {

    public Silbon(EntityType<? extends Monster> tipo, Level nivel) {
        super(tipo, nivel);
    }

    public static AttributeSupplier.Builder crearAtributos() {
        // Arguments go to the base helper positionally; their meaning is set by atributos in
        // LeyendaMonstruo, so keep the order when tuning.
        return atributos(40.0, 0.27, 7.0);
    }

    // --- IA de servidor: teletransportarse cerca del objetivo y dar pánico ---

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        LivingEntity objetivo = getTarget();
        if (objetivo == null || !objetivo.isAlive()) return;

        // Distance is measured once per tick and reused for both the reappear check and the
        // whistle branch, so both see the same value.
        double distancia = distanceTo(objetivo);
        // Si está muy lejos, vuelve a aparecer cerca de él.
        if (distancia > 12 && tickCount % 80 == 0) aparecerCerca(objetivo);

        // De vez en cuando suelta un silbidito engañoso para ponerlo nervioso.
        if (tickCount % 140 == 0 && objetivo instanceof ServerPlayer jugador) {
            silbarEnganoso(jugador, distancia);
        }
    }

    private void aparecerCerca(LivingEntity objetivo) {
        // Up to 12 random spots are tried; if every teleport fails the mob simply stays where it
        // is until the next 80-tick check.
        for (int intento = 0; intento < 12; intento++) {
            // The offset is (0..1 - 0.5) * 10, so each axis lands within 5 blocks of the target,
            // e.g. 0.8 gives +3.
            double x = objetivo.getX() + (random.nextDouble() - 0.5) * 10.0;
            double z = objetivo.getZ() + (random.nextDouble() - 0.5) * 10.0;
            // The target's Y is passed as the height; randomTeleport decides whether the spot is
            // usable and returns false otherwise.
            if (randomTeleport(x, objetivo.getY(), z, true)) return;
        }
    }

    /**
     * Engaña los oídos: envía el sonido de silbido desde una posición
     * FALSA (lejos cuando el jugador está cerca, o pisándole los talones
     * cuando está lejos).
     */
    private void silbarEnganoso(ServerPlayer jugador, double distancia) {
        // Y is zeroed before normalize so the fake sound stays level with the player; the result
        // is a unit vector that is then scaled.
        Vec3 direccion = new Vec3(random.nextDouble() - 0.5, 0, random.nextDouble() - 0.5).normalize();
        Vec3 posicionFalsa;
        float volumen;
        // The same 12-block threshold as the reappear check, so near and far mean the same thing
        // in both places.
        if (distancia < 12) {
            // Cerca: el silbido suena lejísimo, para que mire hacia otro lado.
            posicionFalsa = jugador.position().add(direccion.scale(30));
            volumen = 2.0f;
        } else {
            // Lejos: finge estar justo atrás.
            posicionFalsa = jugador.position().add(direccion.scale(2));
            volumen = 0.35f;
        }
        // The packet goes only to this player, so others nearby hear nothing from the fake
        // position.
        jugador.connection.send(new ClientboundSoundPacket(
                BuiltInRegistries.SOUND_EVENT.wrapAsHolder(ModSounds.SILBIDO.get()),
                SoundSource.HOSTILE,
                posicionFalsa.x, posicionFalsa.y, posicionFalsa.z,
                volumen, 1.0f, random.nextLong()));
    }

    @Override
    public boolean doHurtTarget(Entity objetivo) {
        boolean golpeo = super.doHurtTarget(objetivo);
        // Nausea is applied only when the base attack actually landed.
        if (golpeo && objetivo instanceof LivingEntity vivo) {
            // Su golpe aturde.
            vivo.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 120, 0), this);
        }
        return golpeo;
    }

    // --- Sonido: un silbidito triste ---

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.SILBIDO.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        return 320; // pocos silbidos, ya sabes que anda cerca
    }
}
