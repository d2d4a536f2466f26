// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import net.minecraft.server.level.ServerPlayer;

public interface EntityArgument {
    /**
     * Takes any word as a name and parses no selectors.
     */
    static java.util.function.Function<String, String> player() { return name -> name; }

    static ServerPlayer getPlayer(com.mojang.brigadier.context.CommandContext<net.minecraft.commands.CommandSourceStack> context, String name) {
        return java.util.Optional.ofNullable(context.getSource().getServer().getPlayerList().getPlayerByName((String) context.arguments().get(name)))
                .orElseThrow(() -> new RuntimeException("No player was found"));
    }
}
