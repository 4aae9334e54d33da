// Game stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    /**
     * Unlike the game, which freezes its registries after startup, this stub never blocks a late
     * registration.
     */
    public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.ids.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Holder<T> wrapAsHolder(T value) { return Holder.direct(value); }

    public void bindTag(TagKey<T> tag, T value) { tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(value); }

    public Collection<T> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
}
