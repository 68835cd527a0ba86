// Stand-in for Minecraft's DataComponentPatch: the components a stack sets, by name.
package net.minecraft.core.component;

import java.util.Map;

public record DataComponentPatch(Map<String, Object> changes) {
    public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());

    @Override
    public String toString() {
        return changes.toString();
    }
}
