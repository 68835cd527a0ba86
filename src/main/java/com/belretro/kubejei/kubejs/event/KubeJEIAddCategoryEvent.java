/*
 * Collects the category builders that scripts create during the categories event. Each create call
 * adds a fresh builder in call order, and getCategories passes the whole list to Java code while
 * staying hidden from scripts.
 */
package com.belretro.kubejei.kubejs.event;

import com.belretro.kubejei.kubejs.jei.category.KubeJEICategoryBuilder;

import dev.latvian.mods.kubejs.event.KubeEvent;
import dev.latvian.mods.rhino.util.HideFromJS;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class KubeJEIAddCategoryEvent implements KubeEvent {
    private final List<KubeJEICategoryBuilder> categories = new ArrayList<>();

    public KubeJEIAddCategoryEvent() {
    }

    /**
     * Ids are not checked for duplicates, so calling create twice with one id yields two builders.
     */
    public KubeJEICategoryBuilder create(ResourceLocation id) {
        KubeJEICategoryBuilder builder = new KubeJEICategoryBuilder(id);
        categories.add(builder);
        return builder;
    }

    @HideFromJS
    public List<KubeJEICategoryBuilder> getCategories() {
        return categories;
    }
}
