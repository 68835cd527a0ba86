/*
 * Checks how the mod hooks into its hosts: the metadata files name the mod and its KubeJS plugin,
 * the plugin registers one event group of three handlers plus two texture bindings, texture
 * constants blit their sprites, and the reload command tells the server only when a player exists.
 * Each test builds its own registries, bus and dispatcher. The reload test shares the static
 * reload counter and the global player, so it measures from a baseline and clears the player in
 * finally.
 */
package com.belretro.kubejei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belretro.kubejei.kubejs.KubeJEIEvents;
import com.belretro.kubejei.kubejs.command.KubeJEIReloadCommand;
import com.belretro.kubejei.kubejs.plugin.KubeJEIPlugin;
import com.belretro.kubejei.kubejs.util.GuiTextures;
import com.belretro.kubejei.kubejs.util.IconTextures;
import com.mojang.brigadier.CommandDispatcher;

import dev.latvian.mods.kubejs.client.KubeJSClient;
import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.script.BindingRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

import org.junit.jupiter.api.Test;

class KubeJEITest {
    private static String resource(String name) throws Exception {
        return new String(KubeJEITest.class.getClassLoader().getResourceAsStream(name).readAllBytes()).strip();
    }

    @Test
    void modsTomlAndPluginsTxtNameTheModAndItsPlugin() throws Exception {
        // The mod's own modId line must come first, ahead of kubejs and jei, because the example
        // reads only the first one.
        assertEquals(List.of("modId=\"" + KubeJEI.class.getAnnotation(Mod.class).value() + "\"", "modId=\"kubejs\"", "modId=\"jei\""),
                resource("META-INF/neoforge.mods.toml").lines().filter(line -> line.startsWith("modId=")).toList());
        // The stripped file must be exactly one class name, so only one plugin may be listed.
        assertEquals(KubeJEIPlugin.class, Class.forName(resource("kubejs.plugins.txt")));
    }

    @Test
    void pluginRegistersTheEventGroupAndTextureBindings() {
        EventGroupRegistry groups = new EventGroupRegistry();
        BindingRegistry bindings = new BindingRegistry();
        KubeJEIPlugin plugin = new KubeJEIPlugin();
        plugin.registerEvents(groups);
        plugin.registerBindings(bindings);
        // Map equality ignores order; the handlers match the static KubeJEIEvents fields by
        // identity, since EventHandler defines no equals.
        assertEquals(Map.of("subtypes", KubeJEIEvents.SUBTYPES, "categories", KubeJEIEvents.CATEGORIES, "recipes", KubeJEIEvents.RECIPES),
                groups.groups.get("KubeJEIEvents").getHandlers());
        assertEquals(Map.of("IconTextures", IconTextures.class, "GuiTextures", GuiTextures.class), bindings.bindings);
    }

    @Test
    void texturesLocateAndBlitTheirSprites() {
        GuiGraphics graphics = new GuiGraphics();
        GuiTextures.SLOT.render(graphics, 1, 2);
        IconTextures.INFO.render(graphics, 3, 4, 8, 8);
        // SLOT blits its full 18x18 region at 1:1, while INFO's 16x16 region is squeezed into 8x8.
        assertEquals(List.of("blit jei:textures/jei/atlas/gui/slot.png at 1,2 size 18x18 from 0.0,0.0 region 18x18 of 18x18",
                "blit jei:textures/jei/atlas/gui/icons/info.png at 3,4 size 8x8 from 0.0,0.0 region 16x16 of 16x16"), graphics.drawn);
    }

    @Test
    void reloadSendsReloadToTheServerOnlyWithAPlayer() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(KubeJEIReloadCommand.class);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        bus.post(new RegisterClientCommandsEvent(dispatcher));
        ClientPacketListener connection = new ClientPacketListener();
        // KubeJSClient.reloads is static and other tests may already have raised it, so counts are
        // checked relative to this value.
        int reloads = KubeJSClient.reloads;

        dispatcher.execute("kubejei reload", new CommandSourceStack());
        assertEquals(reloads + 1, KubeJSClient.reloads);
        assertEquals(List.of(), connection.sent);

        Minecraft.getInstance().player = new LocalPlayer(connection);
        try {
            dispatcher.execute("kubejei reload", new CommandSourceStack());
        } finally {
            // Resetting the global player keeps later tests from sending to this connection.
            Minecraft.getInstance().player = null;
        }
        assertEquals(reloads + 2, KubeJSClient.reloads);
        assertEquals(List.of("reload"), connection.sent);
    }
}
