// Stand-in for Brigadier's argument builders, used as the command nodes too; the root node is the dispatcher.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    static final String UNKNOWN = "Unknown or incomplete command";
    final String name;
    final Function<String, ?> parser;
    final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    /**
     * A node without executes throws a plain RuntimeException here, while Brigadier reports a
     * CommandSyntaxException.
     */
    ToIntFunction<CommandContext<S>> command = context -> { throw new RuntimeException(UNKNOWN); };

    public LiteralArgumentBuilder(String name, Function<String, ?> parser) {
        this.name = name;
        this.parser = parser != null ? parser : word -> {
            if (!word.equals(name)) throw new RuntimeException(UNKNOWN);
            return word;
        };
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    /**
     * Returns nothing, unlike Brigadier's register, which returns the built node.
     */
    public void register(LiteralArgumentBuilder<S> command) { then(command); }

    // A child the source may not use counts as absent.
    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        LiteralArgumentBuilder<S> node = this;
        words:
        for (String word : input.split(" +")) {
            RuntimeException error = new RuntimeException(UNKNOWN);
            for (LiteralArgumentBuilder<S> child : node.children) {
                if (child.requirement.test(source)) try {
                    context.arguments().put(child.name, child.parser.apply(word));
                    node = child;
                    continue words;
                } catch (RuntimeException e) {
                    error = e;
                }
            }
            throw error;
        }
        return node.command.applyAsInt(context);
    }
}
