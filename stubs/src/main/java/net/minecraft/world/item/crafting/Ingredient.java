// Stand-in for Minecraft's Ingredient: the item stacks it matches.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class Ingredient {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(ItemStack... items) {
        return new Ingredient(items.clone());
    }

    public ItemStack[] getItems() {
        return items.clone();
    }
}
