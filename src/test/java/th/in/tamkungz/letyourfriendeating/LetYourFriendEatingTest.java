/*
 * Runs the stub server as a child JVM on the test's class path once for each part of a script, all
 * parts sharing one temporary game directory so files saved by one run are read by the next. The
 * test passes if every expected fragment appears somewhere in the combined output.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LetYourFriendEatingTest {

    @TempDir
    Path dir;

    // Types lines into the host; "stop" restarts it. A config file, if given, is written first.
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        stop;key F8 | ON], <1000> |
        key F8 | ON], <1000> | enabled=x;cooldown=-1
        join a;join b;hold a bread 3;use a b;look a;look b;stop;join a;join b;as a feedfriend stats;as b feedfriend stats | [net] a <- ConfigSyncPayload[enabled=true, cooldown=1000];2 bread;saturation 11.0;Fed Others: §f1;By Others: §f1 |
        join a;join b;hold a bread 3;use a b;use a b;feedfriend cooldown 0;hold a stick 1;use a b;feedfriend toggle;hold a apple 1;use a b;look a;look b | 1 apple;saturation 11.0 |
        join a 2;join b;as a feedfriend toggle;feedfriend cooldown 2147483647;stop;key F8 | [to b] [FeedFriend] Feature disabled by a;INFO  FeedFriend;[to b] [FeedFriend] Cooldown set to 2147483647 ms by Server;Set cooldown to 2147483647;OFF], <2147483647> |
        join b;as b feedfriend toggle;as b feedfriend cooldown 5;feedfriend cooldown -5;feedfriend cooldown 4294967297;feedfriend stats;key F8 | [to b] Unknown or incomplete;less than 0;player is required;ON], <1000> |
        key F8;click Feed;type 750;click Done;key F8;type x;click Done;stop;key F8 | OFF], <1000>, [Done]];[screen] null;OFF], <750> |
        """)
    void job(String lines, String expected, String config) throws Exception {
        // Semicolons become newlines, so "enabled=x;cooldown=-1" gives two invalid properties,
        // which load turns into on and 1000.
        if (config != null) Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("letyourfriendeating.properties"), config.replace(';', '\n'));
        String out = "";
        // "stop;key F8" splits into an empty run and "key F8": the first process gets no input, so
        // it only starts and shuts down before the second begins.
        for (String run : lines.split("(^|;)stop;")) {
            Process host = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.minecraft.server.MinecraftServer", dir.toString())
                    .redirectErrorStream(true).start();
            host.getOutputStream().write(run.replace(';', '\n').getBytes());
            // Closing stdin gives the host end of input, which ends its read loop as "stop" would.
            host.getOutputStream().close();
            // readAllBytes waits for the process to close its output, so runs never overlap.
            out += new String(host.getInputStream().readAllBytes());
        }
        for (String part : expected.split(";")) assertTrue(out.contains(part), out);
    }
}
