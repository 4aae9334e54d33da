/*
 * Runs the mod's gameplay through Juego and asserts what players see and feel. It covers each
 * legend's hunting and special hit, the items and their effects, block facing, villager
 * trick-or-treat, the blood moon draw with its spawns, doubled loot and sleep ban, the moon
 * command and the red fog. Helpers wrap repeated steps: using an item in the main hand, placing a
 * block toward a yaw, clicking a villager with both hands and reading sound or chat packets. Time
 * is counted in server ticks. Several tests start the player in creative and call hastaGolpear to
 * let a legend land a single hit.
 */
package com.eldevik.nochedebrujas;

import static com.eldevik.nochedebrujas.Juego.golpeado;
import static com.eldevik.nochedebrujas.registro.ModEntities.*;
import static com.eldevik.nochedebrujas.registro.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.level.GameType.*;
import static org.junit.jupiter.api.Assertions.*;
import java.time.MonthDay;
import java.util.List;
import com.eldevik.nochedebrujas.entidad.*;
import com.eldevik.nochedebrujas.evento.LunaDeSangre;
import com.eldevik.nochedebrujas.item.*;
import com.eldevik.nochedebrujas.red.EstadoCliente;
import com.eldevik.nochedebrujas.registro.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import org.junit.jupiter.api.Test;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer.FogMode;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player.BedSleepingProblem;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.ViewportEvent.*;
import net.neoforged.neoforge.common.NeoForge;

class NocheTest {
    final Juego j = new Juego();
    final ServerPlayer p = j.jugador;

    /**
     * The SILBIDO sound packets the player received, oldest first.
     */
    List<ClientboundSoundPacket> silbidos(ServerPlayer quien) {
        return j.paquetes(quien, ClientboundSoundPacket.class).stream().filter(s -> s.getSound().value() == ModSounds.SILBIDO.get()).toList();
    }

    /**
     * Matches the exact volume and a horizontal distance from p within 0.01 blocks; height is
     * ignored.
     */
    boolean desde(ClientboundSoundPacket s, double distancia, float volumen) {
        return s.getVolume() == volumen && Math.abs(Math.hypot(s.getX() - p.getX(), s.getZ() - p.getZ()) - distancia) < 0.01;
    }

    /**
     * Ticks at most 300 times and stops at the first lost health; callers then check what that hit
     * did.
     */
    void hastaGolpear() {
        p.setGameMode(SURVIVAL);
        for (int i = 0; i < 300 && !golpeado(p); i++) j.ticks(1);
    }

    @Test
    void cazaAlJugadorEnSupervivenciaYNoAlCreativo() {
        // The creative player and its calabazo are about 40 blocks west of p. After 100 ticks only
        // the near calabazo may have a target, and that target must be p.
        ServerPlayer creativo = j.otroJugador(-40, 0, CREATIVE);
        Calabazo cerca = j.aparecer(CALABAZO.get(), 6, 0), delCreativo = j.aparecer(CALABAZO.get(), -45, 0);
        j.ticks(100);
        assertTrue(cerca.getTarget() == p && golpeado(p) && delCreativo.getTarget() == null && !golpeado(creativo));
    }

    @Test
    void lloronaOscureceNoSufreCaidasYSeVaDeDia() {
        // 14000 serves as night in these tests and 1000 as day, so LLORONA must be gone one tick
        // after dawn.
        j.mundo.setDayTime(14000);
        Llorona llorona = j.aparecer(LLORONA.get(), 3, 0), alta = j.aparecer(LLORONA.get(), 40, 40);
        Calabazo otro = j.aparecer(CALABAZO.get(), 44, 40);
        // Both mobs are lifted 20 blocks above spawn height; after the fall only the calabazo may
        // show damage.
        alta.setPos(40.5, 84, 40.5);
        otro.setPos(44.5, 84, 40.5);
        hastaGolpear();
        j.ticks(60);
        assertTrue(p.hasEffect(DARKNESS) && p.hasEffect(MOVEMENT_SLOWDOWN) && !golpeado(alta) && golpeado(otro));
        j.mundo.setDayTime(1000);
        j.ticks(1);
        assertTrue(llorona.isRemoved());
    }

    @Test
    void silbonSilbaEnganosoReapareceCercaYMarea() {
        // Both players are in creative, so the SILBON follows p without hitting. After 140 ticks
        // p's first whistle must come from 30 blocks away at volume 2.0, and the player 3 blocks
        // from p hears none.
        p.setGameMode(CREATIVE);
        ServerPlayer otro = j.otroJugador(0, 3, CREATIVE);
        Silbon silbon = j.aparecer(SILBON.get(), 5, 0);
        silbon.setTarget(p);
        j.ticks(140);
        assertTrue(desde(silbidos(p).get(0), 30, 2.0F) && silbidos(otro).isEmpty());
        // After p moves 25 blocks east, the SILBON must be within 5 blocks on each axis within 20
        // ticks.
        p.setPos(25.5, 64, 0.5);
        j.ticks(20);
        assertTrue(Math.abs(silbon.getX() - p.getX()) <= 5 && Math.abs(silbon.getZ() - p.getZ()) <= 5);
        // At tick 280 in all, with p moved to x 60.5, the second whistle must sound only 2 blocks
        // away but at volume 0.35.
        j.ticks(81);
        p.setPos(60.5, 64, 0.5);
        j.ticks(39);
        assertTrue(desde(silbidos(p).get(1), 2, 0.35F));
        // One block from the SILBON in survival, the hit must leave nausea.
        p.setPos(silbon.getX() + 1, 64, silbon.getZ());
        hastaGolpear();
        assertTrue(p.hasEffect(CONFUSION));
    }

    @Test
    void patasolaSaltaSobreSuObjetivoYDebilita() {
        p.setGameMode(CREATIVE);
        Patasola patasola = j.aparecer(PATASOLA.get(), 3, 0);
        patasola.setTarget(p);
        boolean salto = false;
        // A jump counts on any tick where the PATASOLA is above y 64.1 and has moved toward p from
        // its spawn centre at x 3.5.
        for (int i = 0; i < 100; i++, j.ticks(1)) salto |= patasola.getY() > 64.1 && patasola.getX() < 3.5;
        hastaGolpear();
        assertTrue(salto && p.hasEffect(WEAKNESS) && p.hasEffect(HUNGER));
    }

    @Test
    void mohanNoSeAhogaNadaHaciaSuObjetivoYLoJala() {
        p.setGameMode(CREATIVE);
        // Fills x 18 to 32, y 64 to 66 and z -3 to 3 with water, a 15 by 3 by 7 block region, so
        // the MOHAN at 20 and the calabazo at 28 start submerged.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(18, 64, -3), new BlockPos(32, 66, 3)))
            j.mundo.setBlock(pos, Blocks.WATER.defaultBlockState(), 3);
        Mohan mohan = j.aparecer(MOHAN.get(), 20, 0);
        Calabazo calabazo = j.aparecer(CALABAZO.get(), 28, 0);
        j.ticks(400);
        // After 400 ticks the MOHAN must still have air 300, the vanilla maximum, and be unhurt,
        // while the calabazo has drowned some.
        assertTrue(mohan.getAirSupply() == 300 && !golpeado(mohan) && golpeado(calabazo));
        mohan.setTarget(p);
        j.ticks(10);
        // Aimed at p, the MOHAN must swim west past its start at x 20 within 10 ticks.
        assertTrue(mohan.getX() < 20.0);
        hastaGolpear();
        // The hit must leave p moving toward positive x and slowed at amplifier 1.
        assertTrue(p.getDeltaMovement().x > 0 && p.getEffect(MOVEMENT_SLOWDOWN).getAmplifier() == 1);
    }

    @Test
    void madremonteEnredaCada160Ticks() {
        p.setGameMode(CREATIVE);
        j.aparecer(MADREMONTE.get(), 6, 0).setTarget(p);
        // Counted from spawn, tick 159 must not slow p and tick 160 must slow it at amplifier 4,
        // with RUGIDO as the first sound.
        j.ticks(159);
        assertFalse(p.hasEffect(MOVEMENT_SLOWDOWN));
        j.ticks(1);
        assertEquals(4, p.getEffect(MOVEMENT_SLOWDOWN).getAmplifier());
        assertEquals(ModSounds.RUGIDO.get(), j.paquetes(p, ClientboundSoundPacket.class).get(0).getSound().value());
    }

    @Test
    void calabazoLlevaCalabazaYSeRieAgudo() {
        p.setGameMode(CREATIVE);
        // The head stack is read at spawn. After 200 ticks it must be a carved pumpkin or jack
        // o'lantern, and the first sound p hears must have pitch 1.4.
        ItemStack cabeza = j.aparecer(CALABAZO.get(), 4, 0).getItemBySlot(EquipmentSlot.HEAD);
        j.ticks(200);
        assertTrue(cabeza.is(Items.CARVED_PUMPKIN) || cabeza.is(Items.JACK_O_LANTERN));
        assertEquals(1.4F, j.paquetes(p, ClientboundSoundPacket.class).get(0).getPitch());
    }

    @Test
    void cadaHuevoInvocaSuLeyendaYSeGasta() {
        // Eggs are listed in the same order as the entity registrations, so egg i must spawn
        // entity i.
        List<Holder<Item>> huevos = List.of(ModItems.HUEVO_LLORONA, ModItems.HUEVO_SILBON, ModItems.HUEVO_PATASOLA,
                ModItems.HUEVO_MOHAN, ModItems.HUEVO_MADREMONTE, ModItems.HUEVO_CALABAZO);
        for (int i = 0; i < 6; i++) {
            ItemStack huevo = new ItemStack(huevos.get(i).value());
            p.setItemInHand(InteractionHand.MAIN_HAND, huevo);
            // Each egg goes on the block top at x 40 times i, and the legend is searched in the
            // one-block box above; the single egg must be used up.
            p.gameMode.useItemOn(p, j.mundo, huevo, InteractionHand.MAIN_HAND, new BlockPos(40 * i, 63, 30), Direction.UP);
            var leyenda = j.mundo.getEntitiesOfClass(LeyendaMonstruo.class, new AABB(40 * i, 64, 30, 40 * i + 1, 65, 31)).get(0);
            assertTrue(huevo.isEmpty() && leyenda.getType() == ModEntities.ENTITIES.getEntries().stream().toList().get(i).get());
        }
    }

    /**
     * Puts n of the item in the main hand and uses it in the air, returning the stack so callers
     * see what was consumed.
     */
    ItemStack usar(Holder<Item> item, int n) {
        ItemStack s = new ItemStack(item.value(), n);
        p.setItemInHand(MAIN_HAND, s);
        p.gameMode.useItem(p, j.mundo, s, MAIN_HAND);
        return s;
    }

    InteractionResult usarEn(ItemStack s, BlockPos pos) {
        p.setItemInHand(MAIN_HAND, s);
        return p.gameMode.useItemOn(p, j.mundo, s, MAIN_HAND, pos, Direction.UP);
    }

    /**
     * Turns p to yaw mirada and places on top of (mirada, 63, 0), so the yaw also picks a separate
     * column; returns the state at y 64.
     */
    BlockState colocar(Holder<Item> bloque, int mirada) {
        p.setYRot(mirada);
        usarEn(new ItemStack(bloque.value()), new BlockPos(mirada, 63, 0));
        return j.mundo.getBlockState(new BlockPos(mirada, 64, 0));
    }

    List<String> mensajes(ServerPlayer quien) {
        // Translation keys of the system chat sent to the player, oldest first.
        return j.paquetes(quien, ClientboundSystemChatPacket.class).stream().map(m -> m.content().getKey()).toList();
    }

    // Clic derecho como el juego: la mano principal y, si no se usó, la otra.
    String tocar(ServerPlayer quien, Villager v) {
        // Older packets are cleared, so the result is the first message from this click, or null
        // if there was none.
        quien.connection.sent.clear();
        for (InteractionHand mano : InteractionHand.values()) if (quien.interactOn(v, mano).consumesAction()) break;
        return mensajes(quien).stream().findFirst().orElse(null);
    }

    int dulces(ServerPlayer quien) {
        return List.of(AREQUIPE, BOCADILLO, COCADA, CHOCOLATINA).stream().mapToInt(d -> quien.getInventory().countItem(d.get())).sum();
    }

    Villager aldeano(ServerPlayer quien, ItemLike cabeza) {
        quien.setItemSlot(EquipmentSlot.HEAD, new ItemStack(cabeza));
        // The villager stands 2 blocks east of the player's x, at z 0.
        return j.aparecer(EntityType.VILLAGER, (int) quien.getX() + 2, 0);
    }

    @Test
    void lagrimaDaVisionNocturnaYSeGasta() {
        // Using 2 lagrimas leaves 1 and gives 3600 ticks of night vision.
        assertEquals(1, usar(LAGRIMA, 2).getCount());
        assertEquals(3600, p.getEffect(NIGHT_VISION).getDuration());
    }

    @Test
    void silbatoMarcaMonstruosCercanosSeGastaYEspera() {
        Calabazo cerca = j.aparecer(ModEntities.CALABAZO.get(), 20, 0), lejos = j.aparecer(ModEntities.CALABAZO.get(), 40, 0);
        Villager v = j.aparecer(EntityType.VILLAGER, 3, 0);
        ItemStack silbato = usar(SILBATO, 1);
        // The second use must be refused while the silbato waits, so it ends with 1 damage; only
        // the calabazo 20 blocks away glows.
        p.gameMode.useItem(p, j.mundo, silbato, MAIN_HAND);
        assertTrue(cerca.hasEffect(GLOWING) && !lejos.hasEffect(GLOWING) && !v.hasEffect(GLOWING) && silbato.getDamageValue() == 1);
    }

    @Test
    void costalDaHuesosYLoQueNoCabeCaeAlSuelo() {
        // One of two costales is used and gives 2 to 6 bones and 3 to 8 bone meal.
        assertEquals(1, usar(COSTAL, 2).getCount());
        int huesos = p.getInventory().countItem(Items.BONE), harina = p.getInventory().countItem(Items.BONE_MEAL);
        assertTrue(huesos >= 2 && huesos <= 6 && harina >= 3 && harina <= 8);
        // Slots 1 to 35 get full stacks, so some bones must fall as item entities inside p's box.
        for (int i = 1; i < 36; i++) p.getInventory().items.set(i, new ItemStack(Items.CARVED_PUMPKIN, 64));
        usar(COSTAL, 1);
        assertTrue(j.mundo.getEntitiesOfClass(ItemEntity.class, p.getBoundingBox()).stream().anyMatch(e -> e.getItem().is(Items.BONE)));
    }

    @Test
    void oroDelMohanBrillaYDaSusPoderes() {
        // A fresh ORO_MOHAN stack must have the glint, and using one gives water breathing,
        // dolphin's grace and luck amplifier 1.
        assertTrue(usar(ORO_MOHAN, 1).isEmpty() && new ItemStack(ORO_MOHAN.get()).isFoil());
        assertTrue(p.hasEffect(WATER_BREATHING) && p.hasEffect(DOLPHINS_GRACE) && p.getEffect(LUCK).getAmplifier() == 1);
    }

    @Test
    void musgoHaceCrecerLosCultivosDeSuCaja() {
        // Wheat at (12, 65, 8), 2 blocks off on x and z and 1 up, must grow, while (13, 64, 10), 3
        // off on x, must not.
        List<BlockPos> trigos = List.of(new BlockPos(10, 64, 10), new BlockPos(12, 65, 8), new BlockPos(13, 64, 10));
        trigos.forEach(pos -> j.mundo.setBlock(pos, Blocks.WHEAT.defaultBlockState(), 3));
        ItemStack musgo = new ItemStack(MUSGO.get(), 2);
        usarEn(musgo, trigos.get(0));
        assertEquals(List.of(true, true, false), trigos.stream().map(pos -> j.mundo.getBlockState(pos).getValue(CropBlock.AGE) > 0).toList());
        // On (50, 63, 50) with no crops the use must pass and keep the second musgo.
        assertEquals(InteractionResult.PASS, usarEn(musgo, new BlockPos(50, 63, 50)));
        assertEquals(1, musgo.getCount());
    }

    @Test
    void macheteMarchitaAlGolpear() {
        Calabazo calabazo = j.aparecer(ModEntities.CALABAZO.get(), 2, 0);
        p.setItemInHand(MAIN_HAND, new ItemStack(MACHETE.get()));
        p.attack(calabazo);
        // One machete hit must wither the calabazo, take exactly 7 health and cost 1 durability.
        assertTrue(calabazo.hasEffect(WITHER) && calabazo.getMaxHealth() - calabazo.getHealth() == 7 && p.getMainHandItem().getDamageValue() == 1);
    }

    @Test
    void dulcesDanSusEfectosAunSinHambre() {
        for (var dulce : List.of(AREQUIPE, BOCADILLO, COCADA)) {
            usar(dulce, 1);
            // 32 ticks, the standard eating time, and the player has full hunger.
            j.ticks(32);
        }
        assertTrue(p.hasEffect(MOVEMENT_SPEED) && p.hasEffect(REGENERATION) && p.getEffect(JUMP).getAmplifier() == 1);
        usar(CHOCOLATINA, 1);
        j.ticks(32);
        // The chocolatina's effect is found by duration. It must add exactly one, lasting 120
        // ticks if it is one of the four bad effects and 900 otherwise.
        var choco = p.getActiveEffects().stream().filter(e -> e.getDuration() == 120 || e.getDuration() == 900).toList();
        boolean malo = List.of(CONFUSION, LEVITATION, BLINDNESS, HUNGER).contains(choco.get(0).getEffect());
        assertTrue(choco.size() == 1 && malo == (choco.get(0).getDuration() == 120));
    }

    @Test
    void losItemsConLeyendaMuestranSuLinea() {
        for (var h : ITEMS.getEntries()) {
            if (!(h.get() instanceof ItemConLeyenda || h.get() instanceof MacheteItem)) continue;
            // The tooltip's second line, under the name, must be the .desc key in gray italics.
            Component linea = new ItemStack(h.get()).getTooltipLines(Item.TooltipContext.EMPTY, p, TooltipFlag.NORMAL).get(1);
            assertEquals(h.get().getDescriptionId() + ".desc", linea.getKey());
            assertTrue(linea.getStyle().isItalic() && linea.getStyle().getColor() == ChatFormatting.GRAY);
        }
    }

    @Test
    void lapidaYFarolMiranAlJugador() {
        // Yaw 180 gives a LAPIDA facing south, yaw 270 one at x 270, and yaw 90 a farol facing
        // east, so each faces back toward the player.
        BlockState norte = colocar(LAPIDA, 180), este = colocar(LAPIDA, 270), farol = colocar(FAROL_CALABAZA, 90);
        assertEquals(Direction.SOUTH, norte.getValue(HorizontalDirectionalBlock.FACING));
        // The shape starts 4/16 in along z when facing south and along x in the second case, so it
        // turns with the facing.
        assertEquals(4 / 16.0, norte.getShape(j.mundo, null).toAabbs().get(0).minZ());
        assertEquals(4 / 16.0, este.getShape(j.mundo, null).toAabbs().get(0).minX());
        assertEquals(Direction.EAST, farol.getValue(HorizontalDirectionalBlock.FACING));
        assertEquals(Blocks.JACK_O_LANTERN.defaultBlockState().getLightEmission(), farol.getLightEmission());
    }

    @Test
    void dulceOTrucoDeNocheUnoPorAldeanoCadaCincoMinutos() {
        j.mundo.setDayTime(14000);
        boolean dulce = false, truco = false;
        // At night, 39 survival players 100 blocks apart each wear a pumpkin and click their own
        // villager. At least one must get dulce with 1 to 3 candies and one truco, and none may
        // open trading.
        for (int i = 1; i < 40; i++) {
            ServerPlayer otro = j.otroJugador(100 * i, 0, SURVIVAL);
            Villager v = aldeano(otro, Items.CARVED_PUMPKIN);
            String msj = tocar(otro, v);
            dulce |= msj.equals("mensaje.nochedebrujas.dulce") && dulces(otro) >= 1 && dulces(otro) <= 3;
            truco |= msj.equals("mensaje.nochedebrujas.truco");
            assertNull(v.getTradingPlayer());
        }
        p.setGameMode(CREATIVE);
        Villager v = aldeano(p, Items.SKELETON_SKULL);
        tocar(p, v);
        p.getInventory().items.replaceAll(s -> ItemStack.EMPTY);
        // The same creative player clicking the same villager again must get ya_diste.
        assertEquals("mensaje.nochedebrujas.ya_diste", tocar(p, v));
        // 6000 ticks is five minutes at 20 ticks a second, after which the villager must answer
        // differently.
        j.ticks(6000);
        assertTrue(dulce && truco && !"mensaje.nochedebrujas.ya_diste".equals(tocar(p, v)) && v.getTradingPlayer() == null);
    }

    @Test
    void deDiaOSinDisfrazElAldeanoComercia() {
        Villager deDia = aldeano(p, Items.CARVED_PUMPKIN);
        tocar(p, deDia);
        j.mundo.setDayTime(14000);
        Villager sinDisfraz = aldeano(p, Items.BONE);
        // A bone on the head is no costume, so the night click sends no chat and opens trading, as
        // the daytime click did; neither gives candy.
        assertNull(tocar(p, sinDisfraz));
        assertTrue(deDia.getTradingPlayer() == p && sinDisfraz.getTradingPlayer() == p && dulces(p) == 0);
    }

    @Test
    void cadaNocheSeSorteaUnaVezYAmaneceSinLuna() {
        int lunas = 0;
        for (int dia = 1; dia <= 320; dia++, p.connection.sent.clear()) {
            // Sets each day to 10 ticks short of 13000, then runs 600 ticks, so each loop covers
            // one evening draw.
            j.mundo.setDayTime(dia * 24000L + 12990);
            j.ticks(600);
            if (!LunaDeSangre.estaActiva()) continue;
            lunas++;
            assertTrue(EstadoCliente.lunaDeSangre && mensajes(p).contains("mensaje.nochedebrujas.luna_inicia"));
            assertEquals(ModSounds.CAMPANA.get(), j.paquetes(p, ClientboundSoundPacket.class).get(0).getSound().value());
            // 20 ticks after 22990 of the same day the moon must be over and the client flag
            // cleared.
            j.mundo.setDayTime(dia * 24000L + 22990);
            j.ticks(20);
            assertFalse(LunaDeSangre.estaActiva() || EstadoCliente.lunaDeSangre || !mensajes(p).contains("mensaje.nochedebrujas.luna_termina"));
        }
        MonthDay hoy = MonthDay.now();
        // Divides 320 days by 1 on the single day the code names, by 3 in the open window around
        // it and by 8 otherwise. For example, 320 / 8 = 40 with tolerance 21 passes 20 to 60
        // moons.
        double esperadas = 320 / (hoy.equals(MonthDay.of(10, 31)) ? 1.0 : hoy.isAfter(MonthDay.of(10, 23)) && hoy.isBefore(MonthDay.of(11, 3)) ? 3.0 : 8.0);
        assertTrue(Math.abs(lunas - esperadas) < esperadas / 2 + 1);
    }

    @Test
    void durante_laLunaAparecenLeyendasSeDuplicaElBotinYNoSeDuerme() {
        ServerPlayer creativo = j.otroJugador(500, 0, CREATIVE);
        j.mundo.setDayTime(14000);
        LunaDeSangre.activar(j.mundo);
        j.ticks(200);
        // The first legend found after 200 ticks must be 17 to 31 blocks from p horizontally;
        // after 2200 ticks six must be near p and none near the creative player 500 blocks east.
        LeyendaMonstruo primera = j.mundo.getEntitiesOfClass(LeyendaMonstruo.class, p.getBoundingBox().inflate(48)).get(0);
        double d = Math.hypot(primera.getX() - p.getX(), primera.getZ() - p.getZ());
        j.ticks(2000);
        assertTrue(d >= 17 && d <= 31 && j.mundo.getEntitiesOfClass(LeyendaMonstruo.class, p.getBoundingBox().inflate(48)).size() == 6);
        assertTrue(j.mundo.getEntitiesOfClass(LeyendaMonstruo.class, creativo.getBoundingBox().inflate(48)).isEmpty());
        // During the moon the kill drops 2 items.
        assertEquals(2, cabezasTiradas(400));
        assertEquals(BedSleepingProblem.NOT_SAFE, p.startSleepInBed(p.blockPosition()));
        // The flag is cleared first, so only the new player's join can set it again.
        EstadoCliente.lunaDeSangre = false;
        j.otroJugador(-500, 0, SURVIVAL);
        assertTrue(EstadoCliente.lunaDeSangre);
        j.mundo.setDayTime(1000);
        assertEquals(BedSleepingProblem.NOT_POSSIBLE_NOW, p.startSleepInBed(p.blockPosition()));
        // A fresh game must leave the moon off, so the same kill drops 1 item.
        new Juego();
        assertEquals(1, cabezasTiradas(-400));
    }

    int cabezasTiradas(int x) {
        // Forces the head to drop and kills with 1000 damage from a player source, then counts
        // item entities within 1 block.
        Calabazo calabazo = j.aparecer(ModEntities.CALABAZO.get(), x, 0);
        calabazo.setDropChance(EquipmentSlot.HEAD, 1.0F);
        calabazo.hurt(new DamageSource("player", p), 1000);
        return j.mundo.getEntitiesOfClass(ItemEntity.class, calabazo.getBoundingBox().inflate(1)).size();
    }

    @Test
    void soloLosOperadoresMandanSobreLaLuna() throws Exception {
        var comandos = p.getServer().getCommands().getDispatcher();
        var invitado = j.otroJugador(3, 3, SURVIVAL).createCommandSourceStack();
        // A player added through otroJugador is refused both subcommands, while p, the game's
        // first player, may run them; activar also makes it night.
        assertThrows(CommandSyntaxException.class, () -> comandos.execute("lunadesangre activar", invitado));
        comandos.execute("lunadesangre activar", p.createCommandSourceStack());
        assertTrue(LunaDeSangre.estaActiva() && j.mundo.isNight());
        assertThrows(CommandSyntaxException.class, () -> comandos.execute("lunadesangre desactivar", invitado));
        comandos.execute("lunadesangre desactivar", p.createCommandSourceStack());
        assertFalse(LunaDeSangre.estaActiva());
    }

    @Test
    void laNieblaSeTineDeRojoSoloConLunaEnLaSuperficie() {
        EstadoCliente.lunaDeSangre = true;
        ComputeFogColor color = NeoForge.EVENT_BUS.post(new ComputeFogColor(0.8F, 0.5F, 0.5F));
        // With the moon on, fog colour 0.8, 0.5, 0.5 must become 0.72, 0.12, 0.13.
        assertArrayEquals(new float[] {0.72F, 0.12F, 0.13F}, new float[] {color.getRed(), color.getGreen(), color.getBlue()}, 1e-6F);
        RenderFog niebla = NeoForge.EVENT_BUS.post(new RenderFog(FogMode.FOG_TERRAIN, 0, 192));
        // Terrain fog with far plane 192 is cancelled and replaced with a far plane of 72 and a
        // near plane of 72 × 0.15 = 10.8; sky fog is left alone.
        assertTrue(niebla.isCanceled() && niebla.getFarPlaneDistance() == 72 && niebla.getNearPlaneDistance() == 72 * 0.15F);
        assertFalse(NeoForge.EVENT_BUS.post(new RenderFog(FogMode.FOG_SKY, 0, 192)).isCanceled());
        // In the Nether the colour is unchanged, and with the flag off terrain fog keeps 192.
        Minecraft.getInstance().level = p.getServer().getLevel(Level.NETHER);
        assertEquals(0.8F, NeoForge.EVENT_BUS.post(new ComputeFogColor(0.8F, 0.5F, 0.5F)).getRed());
        Minecraft.getInstance().level = j.mundo;
        EstadoCliente.lunaDeSangre = false;
        assertEquals(192, NeoForge.EVENT_BUS.post(new RenderFog(FogMode.FOG_TERRAIN, 0, 192)).getFarPlaneDistance());
    }
}
