/*
 * Records the item stacks that scripts ask to hide or add. Each ingredient is expanded into its
 * matching stacks, which are kept in two separate lists in call order.
 */
package com.belretro.kubejei.kubejs.event;

import dev.latvian.mods.kubejs.event.KubeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class KubeJEISubtypesEvent implements KubeEvent {
    private final List<ItemStack> hiddenItems = new ArrayList<>();
    private final List<ItemStack> addedItems = new ArrayList<>();

    public KubeJEISubtypesEvent() {
    }

    public void hide(Ingredient ingredient) {
        // getItems expands the ingredient into concrete stacks, and stacks repeated across calls
        // are kept, not merged.
        hiddenItems.addAll(Arrays.asList(ingredient.getItems()));
    }

    public void add(Ingredient ingredient) {
        addedItems.addAll(Arrays.asList(ingredient.getItems()));
    }

    public List<ItemStack> getHiddenItems() {
        return hiddenItems;
    }

    public List<ItemStack> getAddedItems() {
        return addedItems;
    }
}
