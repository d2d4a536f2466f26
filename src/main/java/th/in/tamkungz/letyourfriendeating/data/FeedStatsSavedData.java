/*
 * Keeps per-player counts of feeding others and of being fed, stored as one SavedData entry in a
 * level's data storage. get returns the existing instance or creates an empty one, and the codec
 * converts between the stored CompoundTag and this object through load and save. Each increment
 * marks the data dirty, so the game writes it on its next save. On disk it is a list of compounds,
 * each holding a UUID split into two longs plus the two counts.
 */
package th.in.tamkungz.letyourfriendeating.data;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class FeedStatsSavedData extends SavedData {
    private static final String DATA_NAME = "letyourfriendeating_stats";
    /**
     * Maps a CompoundTag to and from this object: reading calls load, and writing calls save on a
     * fresh tag.
     */
    private static final Codec<FeedStatsSavedData> CODEC = CompoundTag.CODEC.xmap(
            FeedStatsSavedData::load,
            data -> data.save(new CompoundTag())
    );

    private final Map<UUID, PlayerStats> statsMap = new HashMap<>();

    public static FeedStatsSavedData get(ServerLevel level) {
        // Looks up the entry by DATA_NAME, decoding it if stored or building an empty one, so
        // repeated calls for the same storage share one instance.
        return level.getDataStorage().computeIfAbsent(new SavedDataType<>(
                DATA_NAME,
                FeedStatsSavedData::new,
                CODEC,
                DataFixTypes.LEVEL
        ));
    }

    public void incrementFedCount(UUID feederId) {
        // The first feed by a player creates a zeroed record and then increments it, giving
        // fedCount 1.
        statsMap.computeIfAbsent(feederId, k -> new PlayerStats()).fedCount++;
        setDirty();
    }

    public void incrementEatenCount(UUID targetId) {
        statsMap.computeIfAbsent(targetId, k -> new PlayerStats()).eatenCount++;
        setDirty();
    }

    public PlayerStats getStats(UUID playerId) {
        // The default is a new object that is not put in the map, so changes to it are not kept or
        // saved.
        return statsMap.getOrDefault(playerId, new PlayerStats());
    }

    public static FeedStatsSavedData load(CompoundTag tag) {
        FeedStatsSavedData data = new FeedStatsSavedData();
        ListTag list = tag.getList("Stats").orElse(new ListTag());
        for (Tag t : list) {
            // The cast expects every list element to be a compound, as save writes them.
            CompoundTag entry = (CompoundTag) t;
            long most = entry.getLong("UUIDMost").orElse(0L);
            long least = entry.getLong("UUIDLeast").orElse(0L);
            // Entries with a missing UUID half are skipped
            if (most == 0 || least == 0) continue;
            UUID uuid = new UUID(most, least);

            PlayerStats stats = new PlayerStats();
            stats.fedCount = entry.getInt("Fed").orElse(0);
            stats.eatenCount = entry.getInt("Eaten").orElse(0);
            data.statsMap.put(uuid, stats);
        }
        return data;
    }

    public CompoundTag save(CompoundTag tag) {
        ListTag list = new ListTag();
        statsMap.forEach((uuid, stats) -> {
            CompoundTag entry = new CompoundTag();
            // The UUID is stored as its two 64-bit halves, which load reads back with new
            // UUID(most, least).
            entry.putLong("UUIDMost", uuid.getMostSignificantBits());
            entry.putLong("UUIDLeast", uuid.getLeastSignificantBits());
            entry.putInt("Fed", stats.fedCount);
            entry.putInt("Eaten", stats.eatenCount);
            list.add(entry);
        });
        tag.put("Stats", list);
        return tag;
    }

    public static class PlayerStats {
        public int fedCount = 0;
        public int eatenCount = 0;
    }
}
