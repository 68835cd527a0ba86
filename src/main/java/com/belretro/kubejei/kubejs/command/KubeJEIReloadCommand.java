/*
 * Adds a client-side /kubejei reload command. It reloads KubeJS client scripts on the game thread,
 * then has the connected player send a plain reload command to the server. Any failure in either
 * step is reported back to the command source as a message.
 */
package com.belretro.kubejei.kubejs.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import dev.latvian.mods.kubejs.client.KubeJSClient;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

@EventBusSubscriber
public class KubeJEIReloadCommand {
    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("kubejei")
                .then(LiteralArgumentBuilder.<CommandSourceStack>literal("reload")
                        .executes(KubeJEIReloadCommand::reload)));
    }

    private static int reload(CommandContext<CommandSourceStack> context) {
        CommandSourceStack sourceStack = context.getSource();
        Minecraft mc = Minecraft.getInstance();

        // submit queues the script reload on the client main thread. The follow-up runs only after
        // that reload finishes, and only if a player is connected.
        mc.submit(KubeJSClient::reloadClientScripts)
                .thenAccept(v -> {
                    if (mc.player != null) {
                        // The command text has no leading slash, so it is sent as the reload
                        // command itself.
                        mc.player.connection.sendCommand("reload");
                    }
                })
                .exceptionally(e -> {
                    sourceStack.sendFailure(Component.literal("KubeJEI reload failed: " + e.getMessage()));
                    return null;
                });

        // Returns at once, before the queued reload has run.
        return Command.SINGLE_SUCCESS;
    }
}
