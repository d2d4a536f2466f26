// Stand-in for Minecraft's ServerLevel and its saved data, kept in <id>.dat (Java serialization of its tag).
package net.minecraft.server.level;

import java.io.*;
import java.util.*;
import net.minecraft.world.level.saveddata.*;

public class ServerLevel {
    final File dir;
    final Map<String, SavedData> loaded = new HashMap<>();
    final Map<String, SavedDataType> types = new HashMap<>();

    public ServerLevel(File dir) { this.dir = dir; }
    public ServerLevel getDataStorage() { return this; }

    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        types.put(type.id(), type);
        // A file that fails to read throws here, whereas Minecraft logs the error and starts with
        // fresh data.
        return (T) loaded.computeIfAbsent(type.id(), id -> {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, id + ".dat")))) {
                return type.codec().decode().apply(in.readObject());
            } catch (FileNotFoundException e) {
                return type.constructor().get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    public void save() throws IOException {
        dir.mkdirs();
        for (String id : loaded.keySet()) {
            if (!loaded.get(id).dirty) continue;
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, id + ".dat")))) {
                out.writeObject(types.get(id).codec().encode().apply(loaded.get(id)));
            }
            loaded.get(id).dirty = false;
        }
    }
}
