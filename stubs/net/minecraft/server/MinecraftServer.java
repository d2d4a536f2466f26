// Stand-in for Minecraft's server, and the host: loads the mod as NeoForge does, then reads console lines.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class MinecraftServer {
    public static final com.mojang.brigadier.builder.LiteralArgumentBuilder<CommandSourceStack> DISPATCHER = Commands.literal("");
    final PlayerList playerList = new PlayerList(new ArrayList<>());
    public final ServerLevel overworld = new ServerLevel(FMLPaths.gameDir.resolve("world/data").toFile());

    public PlayerList getPlayerList() { return playerList; }

    public record PlayerList(List<ServerPlayer> getPlayers) {
        public ServerPlayer getPlayerByName(String name) { return getPlayers.stream().filter(p -> p.name().equals(name)).findFirst().orElse(null); }
    }

    /**
     * Unlike Minecraft's dedicated server, main runs a script: each console line is one action
     * until "stop" or end of input, and then only the overworld's loaded data is saved.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        FMLPaths.gameDir = Path.of(args.length > 0 ? args[0] : "run");
        MinecraftServer server = new MinecraftServer();
        server.loadMod();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) server.run(line.trim());
        server.overworld.save();
    }

    void loadMod() throws Exception {
        Path classes = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        var container = ModLoadingContext.activeContainer = new ModLoadingContext.ModContainer(net.neoforged.bus.api.BusBuilder.builder().build());
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, getClass().getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                container.getEventBus().register(type);
                EVENT_BUS.register(type);
            }
        }
        container.getEventBus().post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        container.getEventBus().post(new RegisterKeyMappingsEvent());
        EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent());
    }

    void run(String line) {
        String[] words = line.split(" ");
        String rest = line.substring(line.indexOf(' ') + 1);
        ServerPlayer player = playerList.getPlayerByName(words[Math.min(1, words.length - 1)]);
        switch (words[0]) {
            case "join" -> {
                player = new ServerPlayer(overworld, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0, new FoodData(), new ItemStack());
                playerList.getPlayers.add(player);
                EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            }
            case "leave" -> {
                playerList.getPlayers.remove(player);
                EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
            }
            case "hold" -> {
                player.mainHand().item = words[2];
                player.mainHand().count = Integer.parseInt(words[3]);
            }
            case "use" -> EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, playerList.getPlayerByName(words[2])));
            case "look" -> System.out.println(player.name() + ": " + player.getFoodData() + ", holding " + player.mainHand());
            case "as" -> command(new CommandSourceStack(this, player, player.name(), player.permissionLevel()), rest.substring(rest.indexOf(' ') + 1));
            case "key" -> {
                for (KeyMapping mapping : KeyMapping.ALL) if (mapping.key == 289 + Integer.parseInt(rest.substring(1))) mapping.clicks++;
                EVENT_BUS.post(new InputEvent.Key());
            }
            case "click" -> { for (Object w : Minecraft.getInstance().screen.widgets) if (w instanceof Button b && b.message.getString().startsWith(rest)) b.onPress.onPress(b); }
            case "type" -> { for (Object w : Minecraft.getInstance().screen.widgets) if (w instanceof EditBox box) box.setValue(rest); }
            default -> command(new CommandSourceStack(this, null, "Server", 4), line);
        }
        if (words[0].matches("key|click|type")) System.out.println("[screen] " + Minecraft.getInstance().screen);
    }

    void command(CommandSourceStack source, String command) {
        try {
            DISPATCHER.execute(command.replaceFirst("^/", ""), source);
        } catch (RuntimeException e) {
            source.sendSuccess(() -> net.minecraft.network.chat.Component.literal(e.getMessage()), false);
        }
    }
}
