// Stand-in for Minecraft's ItemStack: an item id and a count, equal by value.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    public boolean isEmpty() {
        return count <= 0 || item.equals(EMPTY.item);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
