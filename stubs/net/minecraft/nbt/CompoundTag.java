// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.Optional;

/**
 * Extends HashMap, unlike Minecraft's, so map methods also work.
 */
public class CompoundTag extends java.util.HashMap<String, Object> implements Tag {
    public static final Codec<CompoundTag> CODEC = new Codec<>(data -> (CompoundTag) data, tag -> tag);

    <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(get(key)).filter(type::isInstance).map(type::cast); }
    public Optional<ListTag> getList(String key) { return get(key, ListTag.class); }
    public Optional<Long> getLong(String key) { return get(key, Long.class); }
    public Optional<Integer> getInt(String key) { return get(key, Integer.class); }
    public void putLong(String key, long value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
}
