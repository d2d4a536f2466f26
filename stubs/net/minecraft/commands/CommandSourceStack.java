// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer player, String getTextName, int level) {
    public boolean hasPermission(int level) { return this.level >= level; }
    public Object getLevel() { return getServer.overworld; }

    public ServerPlayer getPlayerOrException() {
        if (player == null) throw new RuntimeException("A player is required to run this command here");
        return player;
    }

    /**
     * allowLogging is ignored here; Minecraft also notifies operators when it is true.
     */
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean allowLogging) {
        if (player == null) System.out.println(message.get().getString());
        else player.sendSystemMessage(message.get());
    }
}
