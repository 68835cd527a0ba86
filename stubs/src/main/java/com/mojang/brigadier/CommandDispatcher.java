// Stand-in for brigadier's CommandDispatcher: keeps the literal tree and runs typed input through it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.put(command.literal, command);
    }

    /**
     * Unknown or incomplete input throws IllegalArgumentException here, whereas brigadier throws
     * CommandSyntaxException.
     */
    public int execute(String input, S source) {
        Map<String, LiteralArgumentBuilder<S>> next = roots;
        LiteralArgumentBuilder<S> node = null;
        for (String word : input.trim().split(" +")) {
            node = next.get(word);
            if (node == null) {
                throw new IllegalArgumentException("Unknown command at '" + word + "': " + input);
            }
            next = node.children;
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source));
    }
}
