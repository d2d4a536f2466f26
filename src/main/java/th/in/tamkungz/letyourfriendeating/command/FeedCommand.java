/*
 * Builds the /feedfriend command tree. The toggle and cooldown branches need permission level 2
 * and change the global settings through the mod's static helpers; the stats branch reads
 * per-player counts from the level's saved data. Each change handler passes the server and the
 * sender's display name to a public helper. That helper saves the change, sends a system message
 * to every online player and writes a log line. Stats shows the caller's own counts, or a chosen
 * player's when a target is given.
 */
package th.in.tamkungz.letyourfriendeating.command;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

public class FeedCommand {

    /**
     * Uses a named logger rather than the mod's shared LOGGER, so these lines appear under
     * "FeedFriend".
     */
    private static final Logger LOGGER = LogManager.getLogger("FeedFriend");

    public static LiteralArgumentBuilder<CommandSourceStack> register() {
        return Commands.literal("feedfriend")
                .then(Commands.literal("toggle")
                        .requires(src -> src.hasPermission(2))
                        .executes(ctx -> {
                            MinecraftServer server = ctx.getSource().getServer();
                            String toggler = ctx.getSource().getTextName();

                            toggleFeedFriendEnabled(server, toggler);

                            // Returns 1, the usual Brigadier result for one successful run.
                            return 1;
                        }))
                .then(Commands.literal("cooldown")
                        .then(Commands.argument("ms", LongArgumentType.longArg(0, Integer.MAX_VALUE))
                                .requires(src -> src.hasPermission(2))
                                .executes(ctx -> {
                                    // The parser rejects values outside the longArg range before
                                    // this handler runs.
                                    long ms = LongArgumentType.getLong(ctx, "ms");

                                    MinecraftServer server = ctx.getSource().getServer();
                                    String setter = ctx.getSource().getTextName();

                                    setCooldownMs(server, ms, setter);

                                    // The sender gets this confirmation on top of the broadcast,
                                    // so a sender who is an online player sees both messages.
                                    ctx.getSource().sendSuccess(
                                            () -> Component.literal("[FeedFriend] Set cooldown to " + ms + " ms."),
                                            false
                                    );

                                    return 1;
                                })))
                .then(Commands.literal("stats")
                        .executes(ctx -> {
                            // Throws for a sender that is not a player, such as the server
                            // console; Brigadier then reports it as a command failure.
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            showStats(ctx.getSource(), player);
                            return 1;
                        })
                        .then(Commands.argument("target", EntityArgument.player())
                                .executes(ctx -> {
                                    ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                                    showStats(ctx.getSource(), target);
                                    return 1;
                                })));
    }

    private static void showStats(CommandSourceStack source, ServerPlayer player) {
        // If the source's level is not a ServerLevel, nothing is sent.
        if (source.getLevel() instanceof ServerLevel serverLevel) {
            FeedStatsSavedData data = FeedStatsSavedData.get(serverLevel);
            // An unknown player gets a fresh zeroed record, so the output reads 0 times rather
            // than failing.
            FeedStatsSavedData.PlayerStats stats = data.getStats(player.getUUID());
            
            // The § codes set chat colours: gold for the header, green and aqua for the labels,
            // white for the numbers.
            source.sendSuccess(() -> Component.literal("§6--- Feed Stats: " + player.getName().getString() + " ---"), false);
            source.sendSuccess(() -> Component.literal("§aFed Others: §f" + stats.fedCount + " times"), false);
            source.sendSuccess(() -> Component.literal("§bFed By Others: §f" + stats.eatenCount + " times"), false);
        }
    }

    public static void toggleFeedFriendEnabled(MinecraftServer server, String togglerName) {
        // The toggle runs before the message is built, so the broadcast reports the new state.
        boolean enabled = LetYourFriendEating.toggleFeedFriendEnabled();
        String state = enabled ? "enabled" : "disabled";

        String message = "[FeedFriend] Feature " + state + " by " + togglerName;
        server.getPlayerList().getPlayers().forEach(p ->
                p.sendSystemMessage(Component.literal(message))
        );

        LOGGER.info("FeedFriend {} by {}", state, togglerName);
    }

    public static void setCooldownMs(MinecraftServer server, long ms, String setterName) {
        // The argument is capped at Integer.MAX_VALUE, so the int cast keeps the value; for
        // example, 5000 stays 5000.
        LetYourFriendEating.setFeedCooldownGlobal((int) ms);

        String message = "[FeedFriend] Cooldown set to " + ms + " ms by " + setterName;
        server.getPlayerList().getPlayers().forEach(p ->
                p.sendSystemMessage(Component.literal(message))
        );

        LOGGER.info("Cooldown set to {} ms by {}", ms, setterName);
    }
}
