// Stand-in for Brigadier's LongArgumentType.
package com.mojang.brigadier.arguments;

public interface LongArgumentType {
    static java.util.function.Function<String, Long> longArg(long min, long max) {
        return word -> {
            long value = Long.parseLong(word);
            // A word that is not a number throws NumberFormatException here, where Brigadier
            // reports a syntax error.
            if (value < min || value > max) throw new RuntimeException("Long must not be " + (value < min ? "less than " + min : "more than " + max) + ", found " + value);
            return value;
        };
    }

    static long getLong(com.mojang.brigadier.context.CommandContext<?> context, String name) { return (Long) context.arguments().get(name); }
}
