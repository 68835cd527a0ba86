// Stand-in for Minecraft's GuiGraphics (the renderer is not rebuilt): records each draw call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Nothing is rendered, unlike Minecraft's GuiGraphics: each blit only appends a line of text
     * to drawn.
     */
    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height + " from " + u + "," + v
                + " region " + uWidth + "x" + vHeight + " of " + textureWidth + "x" + textureHeight);
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add("item " + stack + " at " + x + "," + y);
    }
}
