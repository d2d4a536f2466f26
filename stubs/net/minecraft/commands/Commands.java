// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public interface Commands {
    static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
    /**
     * Takes a parsing function here instead of an ArgumentType.
     */
    static LiteralArgumentBuilder<CommandSourceStack> argument(String name, java.util.function.Function<String, ?> parser) { return new LiteralArgumentBuilder<>(name, parser); }
}
