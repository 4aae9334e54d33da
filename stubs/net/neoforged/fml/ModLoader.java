// Game stand-in: NeoForge's mod loading, as NeoForge 21.1 does it.
package net.neoforged.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static IEventBus modBus;

    // Loads the mod once per process.
    public static void loadMods(Dist dist) throws Exception {
        if (modBus != null) return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        List<Class<?>> classes = scanModClasses();
        String modId = null;
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                modId = c.getAnnotation(Mod.class).value();
                // Accepts only a public constructor taking exactly (IEventBus, ModContainer),
                // while NeoForge also allows other parameter sets.
                c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId));
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            // A subscriber with the default empty modid never matches here, while NeoForge uses
            // the id of the mod that contains the class.
            if (s != null && s.modid().equals(modId) && Arrays.asList(s.value()).contains(dist))
                (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        Language.load(modId);
        // Only these five registries get a RegisterEvent, while NeoForge fires one for every
        // registry.
        modBus.post(new RegisterEvent(Registries.SOUND_EVENT, BuiltInRegistries.SOUND_EVENT));
        modBus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE));
        modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        DefaultAttributes.put(attributes);
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        if (dist == Dist.CLIENT) modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    private static List<Class<?>> scanModClasses() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace(".class", "").replace(File.separatorChar, '.');
                if (!name.matches("(net\\.minecraft|net\\.neoforged|com\\.mojang)\\..*")) classes.add(Class.forName(name, false, loader));
            }
        }
        return classes;
    }
}
