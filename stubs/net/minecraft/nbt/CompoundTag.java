// Game stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }
    public void putLong(String key, long value) { tags.put(key, value); }
    public long getLong(String key) { return tags.get(key) instanceof Long l ? l : 0L; }
}
