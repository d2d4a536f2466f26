// Stand-in for NeoForge's RegisterCommandsEvent.
package net.neoforged.neoforge.event;

public class RegisterCommandsEvent extends net.neoforged.bus.api.Event {
    /**
     * Returns the root builder, not a CommandDispatcher.
     */
    public com.mojang.brigadier.builder.LiteralArgumentBuilder<net.minecraft.commands.CommandSourceStack> getDispatcher() {
        return net.minecraft.server.MinecraftServer.DISPATCHER;
    }
}
