// Stand-in for Minecraft's Fluid: a registered fluid, named by its id.
package net.minecraft.world.level.material;

public record Fluid(String id) {
    @Override
    public String toString() {
        return id;
    }
}
