// Stand-in for Minecraft's EntityArgument: the name of an online player.
package net.minecraft.commands.arguments;

import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public interface EntityArgument {
    static Function<String, String> player() { return Function.identity(); }

    static ServerPlayer getPlayer(com.mojang.brigadier.context.CommandContext<CommandSourceStack> context, String name) {
        ServerPlayer player = context.getSource().getServer().getPlayerList().getPlayerByName((String) context.arguments().get(name));
        if (player == null) throw new IllegalArgumentException("No player was found");
        return player;
    }
}
