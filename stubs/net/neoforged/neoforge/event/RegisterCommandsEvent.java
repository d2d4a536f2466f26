// Stand-in for NeoForge's RegisterCommandsEvent.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.commands.CommandSourceStack;

public class RegisterCommandsEvent extends net.neoforged.bus.api.Event {
    final LiteralArgumentBuilder<CommandSourceStack> dispatcher;

    public RegisterCommandsEvent(LiteralArgumentBuilder<CommandSourceStack> dispatcher) { this.dispatcher = dispatcher; }
    public LiteralArgumentBuilder<CommandSourceStack> getDispatcher() { return dispatcher; }
}
