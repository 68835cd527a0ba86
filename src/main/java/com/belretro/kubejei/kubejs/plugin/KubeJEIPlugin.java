/*
 * KubeJS entry point that registers this mod's event group and exposes the two texture enums to
 * scripts as global bindings.
 */
package com.belretro.kubejei.kubejs.plugin;

import com.belretro.kubejei.kubejs.KubeJEIEvents;
import com.belretro.kubejei.kubejs.util.GuiTextures;
import com.belretro.kubejei.kubejs.util.IconTextures;

import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingRegistry;

public class KubeJEIPlugin implements KubeJSPlugin {

    @Override
    public void registerEvents(EventGroupRegistry registry) {
        registry.register(KubeJEIEvents.GROUP);
    }

    @Override
    public void registerBindings(BindingRegistry registry) {
        // Scripts reach the enum constants through these names, e.g. GuiTextures.SLOT.
        registry.add("IconTextures", IconTextures.class);
        registry.add("GuiTextures", GuiTextures.class);
    }
}
