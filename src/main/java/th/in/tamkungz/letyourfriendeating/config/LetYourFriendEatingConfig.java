/*
 * Keeps the feed switch and cooldown in static fields and mirrors the local values as text in a
 * Properties table saved as letyourfriendeating.properties in the config directory. load reads the
 * file and passes both values through the setters, so the table always holds normalised text.
 * setServerConfig replaces only the fields. restoreLocalConfig re-reads the file, so setter
 * changes made since the last save() are lost.
 */
package th.in.tamkungz.letyourfriendeating.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.neoforged.fml.loading.FMLPaths;

/**
 * The local settings in config/letyourfriendeating.properties, or the server's while connected.
 */
public class LetYourFriendEatingConfig {

    /**
     * Setters update this table, but nothing reaches disk until save().
     */
    private static final Properties LOCAL = new Properties();
    private static boolean feedFriendEnabled;
    private static int globalFeedCooldown;
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("letyourfriendeating.properties");

    // A missing or malformed value gives its default: on, and 1000 ms.
    public static void load() {
        // Clearing first stops keys from an earlier load lingering when the file no longer has
        // them.
        LOCAL.clear();
        boolean exists = Files.exists(FILE);
        if (exists) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                LOCAL.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        String cooldown = LOCAL.getProperty("cooldown", "");
        // Anything but a case-insensitive "false" counts as on, including a missing key or "x".
        setFeedFriendEnabled(!"false".equalsIgnoreCase(LOCAL.getProperty("enabled")));
        // The pattern rejects signs and blanks, and 10 digits always fit in a long, so parseInt
        // never overflows: "750" gives 750, "-1" and "4294967297" give 1000.
        setGlobalFeedCooldown(cooldown.matches("\\d{1,10}") && Long.parseLong(cooldown) <= Integer.MAX_VALUE ? Integer.parseInt(cooldown) : 1000);
        // Only a missing file is written here; a malformed existing file keeps its text until the
        // next save().
        if (!exists) save();
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                LOCAL.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isFeedFriendEnabled() {
        return feedFriendEnabled;
    }

    public static void setFeedFriendEnabled(boolean enabled) {
        feedFriendEnabled = enabled;
        LOCAL.setProperty("enabled", String.valueOf(enabled));
    }

    public static int getGlobalFeedCooldown() {
        return globalFeedCooldown;
    }

    public static void setGlobalFeedCooldown(int cooldown) {
        globalFeedCooldown = cooldown;
        LOCAL.setProperty("cooldown", String.valueOf(cooldown));
    }

    /**
     * LOCAL is left as it was, so a later save() writes the local values, not these.
     */
    public static void setServerConfig(boolean enabled, int cooldown) {
        feedFriendEnabled = enabled;
        globalFeedCooldown = cooldown;
    }

    public static void restoreLocalConfig() {
        load();
    }
}
