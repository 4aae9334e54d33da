/*
 * Handles a player right-clicking a villager at night while wearing a carved pumpkin or a skull.
 * The normal interaction is cancelled, and on the server the villager either hands out treats or
 * plays a trick. A game-time stamp kept in each villager's persistent data limits this to once per
 * ESPERA ticks per villager; a repeat inside that window only gets a refusal message and sound.
 * alTocarAldeano does the checks and the cooldown, then rolls between dulce and truco.
 */
package com.eldevik.nochedebrujas.evento;

import com.eldevik.nochedebrujas.registro.ModEntities;
import com.eldevik.nochedebrujas.registro.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * DULCE O TRUCO: de noche, tócale el hombro a un aldeano con una calabaza
 * tallada o una calavera en la cabeza: te da un dulce típico... o te hace
 * una maldad. Un dulce por aldeano cada 5 minutos, para no aburrir.
 */
@EventBusSubscriber(modid = "nochedebrujas")
public class DulceOTruco {

    /**
     * Key in the villager's persistent data that holds the game time of its last treat or trick,
     * so each villager has its own cooldown.
     */
    private static final String CLAVE = "nochedebrujas_ultimo_dulce";
    /** 6000 ticks = 5 minutos de juego entre dulces por aldeano. */
    private static final long ESPERA = 6000;

    @SubscribeEvent
    public static void alTocarAldeano(PlayerInteractEvent.EntityInteract evento) {
        // The interaction event can arrive once per hand, so keeping only the main hand makes one
        // click produce one roll.
        if (evento.getHand() != InteractionHand.MAIN_HAND) return;
        if (!(evento.getTarget() instanceof AbstractVillager aldeano)) return;

        Player jugador = evento.getEntity();
        ItemStack cabeza = jugador.getItemBySlot(EquipmentSlot.HEAD);
        boolean disfrazado = cabeza.is(Items.CARVED_PUMPKIN) || cabeza.is(ItemTags.SKULLS);
        if (!disfrazado || !aldeano.level().isNight()) return;

        // Cancelamos la interacción normal: el aldeano "reconoce" el
        // disfraz y juega en vez de comerciar.
        evento.setCanceled(true);
        evento.setCancellationResult(InteractionResult.SUCCESS);

        // Everything after this runs only on the server, which owns the random rolls and the
        // stored timestamp.
        if (!(aldeano.level() instanceof ServerLevel nivel)) return; // efecto del lado servidor
        CompoundTag datos = aldeano.getPersistentData();
        long ahora = nivel.getGameTime();
        // Uses total game time, which does not jump when the day time is changed. Example: last
        // treat at 10000, now 15000 gives 5000 < 6000, so it is refused; at 16000 the difference
        // is 6000, which is not below 6000, so it is allowed.
        if (datos.contains(CLAVE) && ahora - datos.getLong(CLAVE) < ESPERA) {
            jugador.displayClientMessage(Component.translatable("mensaje.nochedebrujas.ya_diste")
                    .withStyle(ChatFormatting.GRAY), true);
            nivel.playSound(null, aldeano.blockPosition(), SoundEvents.VILLAGER_NO,
                    SoundSource.NEUTRAL, 1.0f, 1.0f);
            return;
        }
        // The stamp is written before the roll, so a trick starts the cooldown just as a treat
        // does.
        datos.putLong(CLAVE, ahora);

        RandomSource r = nivel.random;
        // Gives a 70% chance of treats and a 30% chance of a trick.
        if (r.nextFloat() < 0.7f) {
            dulce(nivel, jugador, aldeano, r);
        } else {
            truco(nivel, jugador, aldeano, r);
        }
    }

    private static void dulce(ServerLevel nivel, Player jugador, AbstractVillager aldeano, RandomSource r) {
        // ¡Dulce! Premios tradicionales del mecato colombiano.
        Item[] premios = {
                ModItems.AREQUIPE.get(),
                ModItems.BOCADILLO.get(),
                ModItems.COCADA.get(),
                ModItems.CHOCOLATINA.get()
        };
        // nextInt(3) returns 0 to 2, so 1 to 3 items, each drawn independently, so repeats are
        // possible.
        int cuantos = 1 + r.nextInt(3); // de 1 a 3 dulces
        for (int i = 0; i < cuantos; i++) {
            ItemStack premio = new ItemStack(premios[r.nextInt(premios.length)]);
            // If the inventory cannot take the item, it is dropped into the world instead.
            if (!jugador.getInventory().add(premio)) jugador.drop(premio, false);
        }
        nivel.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                aldeano.getX(), aldeano.getY() + 1.8, aldeano.getZ(), 12, 0.4, 0.4, 0.4, 0);
        nivel.playSound(null, aldeano.blockPosition(), SoundEvents.VILLAGER_YES,
                SoundSource.NEUTRAL, 1.0f, 1.0f);
        jugador.displayClientMessage(Component.translatable("mensaje.nochedebrujas.dulce")
                .withStyle(ChatFormatting.GOLD), true);
    }

    private static void truco(ServerLevel nivel, Player jugador, AbstractVillager aldeano, RandomSource r) {
        // Maldad al azar entre cuatro posibles.
        switch (r.nextInt(4)) {
            // Spawns the creature two blocks along both +x and +z from the player's block.
            case 0 -> ModEntities.CALABAZO.get().spawn(nivel,
                    jugador.blockPosition().offset(2, 0, 2), MobSpawnType.EVENT);
            case 1 -> {
                // A short, strong levitation lifts the player; the longer slow falling outlasts it
                // so the fall back down is gentle.
                jugador.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 50, 1));
                jugador.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0));
            }
            case 2 -> jugador.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0));
            default -> {
                jugador.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
                nivel.playSound(null, jugador.blockPosition(), SoundEvents.GHAST_SCREAM,
                        SoundSource.HOSTILE, 1.0f, 1.2f);
            }
        }
        // These particles, sound and message follow every trick, whichever case was rolled.
        nivel.sendParticles(ParticleTypes.WITCH,
                aldeano.getX(), aldeano.getY() + 1.8, aldeano.getZ(), 20, 0.4, 0.4, 0.4, 0);
        nivel.playSound(null, aldeano.blockPosition(), SoundEvents.WITCH_CELEBRATE,
                SoundSource.NEUTRAL, 1.0f, 1.0f);
        jugador.displayClientMessage(Component.translatable("mensaje.nochedebrujas.truco")
                .withStyle(ChatFormatting.DARK_PURPLE), true);
    }
}
