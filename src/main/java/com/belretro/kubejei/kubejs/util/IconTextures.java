/*
 * Follows the same pattern as GuiTextures for JEI's icon sprites. Each constant maps a short name
 * to a texture under the icons subfolder in the jei namespace and keeps its region. The render
 * methods blit that region at its native size or stretched to a given size.
 */
package com.belretro.kubejei.kubejs.util;

import com.belretro.kubejei.kubejs.KubeJEIScreenElement;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public enum IconTextures implements KubeJEIScreenElement {
    /**
     * Arguments are file name, region start x and y, width and height. The texture size passed to
     * blit equals the region, so each icon is drawn as a whole image of that size.
     */
    ARROW_NEXT("arrow_next", 0, 0, 9, 9),
    ARROW_PREVIOUS("arrow_previous", 0, 0, 9, 9),
    BOOKMARK_BUTTON_DISABLED("bookmark_button_disabled", 0, 0, 16, 16),
    BOOKMARK_BUTTON_ENABLED("bookmark_button_enabled", 0, 0, 16, 16),
    BOOKMARK_FIRST("bookmark_first", 0, 0, 16, 16),
    CONFIG_BUTTON("config_button", 0, 0, 16, 16),
    CONFIG_BUTTON_CHEAT("config_button_cheat", 0, 0, 16, 16),
    CRAFTABLE_FIRST("craftable_first", 0, 0, 16, 16),
    FLAME("flame", 0, 0, 14, 14),
    FLAME_EMPTY("flame_empty", 0, 0, 14, 14),
    HISTORY_BUTTON_DISABLED("history_button_disabled", 0, 0, 16, 16),
    HISTORY_BUTTON_ENABLED("history_button_enabled", 0, 0, 16, 16),
    INFO("info", 0, 0, 16, 16),
    RECIPE_BOOKMARK("recipe_bookmark", 0, 0, 9, 9),
    RECIPE_TRANSFER("recipe_transfer", 0, 0, 7, 7),
    SHAPELESS_ICON("shapeless_icon", 0, 0, 36, 36);

    private static final String ICON_PATH = "textures/jei/atlas/gui/icons/";

    private final ResourceLocation location;
    private final int startX;
    private final int startY;
    private final int width;
    private final int height;

    IconTextures(String path, int startX, int startY, int width, int height) {
        // e.g. INFO resolves to jei:textures/jei/atlas/gui/icons/info.png.
        this.location = this.location(path);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
    }

    public void render(GuiGraphics graphics, int x, int y, int width, int height) {
        // Stretches the region into the given size, e.g. SHAPELESS_ICON drawn at 18 by 18 appears
        // at half its 36 by 36 size.
        graphics.blit(this.location, x, y, width, height, this.startX, this.startY, this.width, this.height, this.width, this.height);
    }

    public void render(GuiGraphics graphics, int x, int y) {
        // Draws at native size, e.g. FLAME fills 14 by 14 pixels starting at x, y.
        graphics.blit(this.location, x, y, this.startX, this.startY, this.width, this.height, this.width, this.height);
    }

    public ResourceLocation getLocation() {
        return this.location;
    }

    public int getStartX() {
        return this.startX;
    }

    public int getStartY() {
        return this.startY;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public ResourceLocation location(String path) {
        return ResourceLocation.fromNamespaceAndPath("jei", ICON_PATH + path + ".png");
    }
}
