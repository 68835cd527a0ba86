/*
 * Defines a KubeJS event group with three client-side handlers, for subtypes, categories and
 * recipes, each bound to the event class that scripts receive when it fires.
 */
package com.belretro.kubejei.kubejs;

import com.belretro.kubejei.kubejs.event.KubeJEIAddCategoryEvent;
import com.belretro.kubejei.kubejs.event.KubeJEIAddRecipeEvent;
import com.belretro.kubejei.kubejs.event.KubeJEISubtypesEvent;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;

public interface KubeJEIEvents {
    EventGroup GROUP = EventGroup.of("KubeJEIEvents");

    EventHandler SUBTYPES = GROUP.client("subtypes", () -> KubeJEISubtypesEvent.class);
    EventHandler CATEGORIES = GROUP.client("categories", () -> KubeJEIAddCategoryEvent.class);
    EventHandler RECIPES = GROUP.client("recipes", () -> KubeJEIAddRecipeEvent.class);
}
