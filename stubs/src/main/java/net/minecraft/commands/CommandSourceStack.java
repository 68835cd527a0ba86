// Stand-in for Minecraft's CommandSourceStack: who runs a command, and the failures shown to them.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public final List<String> failures = new ArrayList<>();

    public void sendFailure(Component message) {
        failures.add(message.getString());
    }
}
