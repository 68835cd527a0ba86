/*
 * Lists sprites from JEI's GUI texture folder with their source region, so scripts and Java code
 * can draw them as KubeJEIScreenElement values. Each constant turns its short name into a
 * jei-namespace texture path at construction and stores a region of width by height pixels
 * starting at startX, startY. The two render methods blit that region either at its own size or
 * stretched to a target size.
 */
package com.belretro.kubejei.kubejs.util;

import com.belretro.kubejei.kubejs.KubeJEIScreenElement;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public enum GuiTextures implements KubeJEIScreenElement{
    /**
     * Arguments are file name, region start x and y, then region width and height. Because the
     * texture size passed to blit equals the region size, each sprite is drawn as one whole image
     * exactly that big.
     */
    BOOKMARK_LIST_BACKGROUND("bookmark_list_background", 0, 0, 64, 64),
    BOOKMARK_LIST_SLOT_BACKGROUND("bookmark_list_slot_background", 0, 0, 18, 18),
    BREWING_STAND_ARROW("brewing_stand_arrow", 0, 0, 7, 27),
    BREWING_STAND_BACKGROUND("brewing_stand_background", 0, 0, 64, 60),
    BREWING_STAND_BLAZE_HEAT("brewing_stand_blaze_heat", 0, 0, 18, 4),
    BREWING_STAND_BUBBLES("brewing_stand_bubbles", 0, 0, 11, 28),
    BUTTON_DISABLED("button_disabled", 0, 0, 20, 20),
    BUTTON_ENABLED("button_enabled", 0, 0, 20, 20),
    BUTTON_HIGHLIGHT("button_highlight", 0, 0, 20, 20),
    BUTTON_PRESSED("button_pressed", 0, 0, 20, 20),
    BUTTON_PRESSED_HIGHLIGHT("button_pressed_highlight", 0, 0, 20, 20),
    BUTTON_PRESSED_HIGHLIGHTED("button_pressed_highlighted", 0, 0, 20, 20),
    CATALYST_TAB("catalyst_tab", 0, 0, 28, 28),
    GUI_BACKGROUND("gui_background", 0, 0, 64, 64),
    INGREDIENT_LIST_BACKGROUND("ingredient_list_background", 0, 0, 64, 64),
    INGREDIENT_LIST_SLOT_BACKGROUND("ingredient_list_slot_background", 0, 0, 18, 18),
    OUTPUT_SLOT("output_slot", 0, 0, 26, 26),
    RECIPE_ARROW("recipe_arrow", 0, 0, 22, 16),
    RECIPE_ARROW_FILLED("recipe_arrow_filled", 0, 0, 22, 16),
    RECIPE_CATALYST_SLOT_BACKGROUND("recipe_catalyst_slot_background", 0, 0, 18, 18),
    RECIPE_OPTIONS_TAB("recipe_options_tab", 0, 0, 28, 28),
    RECIPE_PLUS_SIGN("recipe_plus_sign", 0, 0, 13, 13),
    RECIPE_PREVIEW_BACKGROUND("recipe_preview_background", 0, 0, 64, 64),
    SCROLLBAR_BACKGROUND("scrollbar_background", 0, 0, 14, 50),
    SCROLLBAR_MARKER("scrollbar_marker", 0, 0, 12, 15),
    SEARCH_BACKGROUND("search_background", 0, 0, 20, 20),
    SINGLE_RECIPE_BACKGROUND("single_recipe_background", 0, 0, 64, 64),
    SLOT("slot", 0, 0, 18, 18),
    TAB_SELECTED("tab_selected",  0, 0, 24, 24),
    TAB_UNSELECTED("tab_unselected",  0, 0, 24, 24);

    private static final String GUI_PATH = "textures/jei/atlas/gui/";

    private final ResourceLocation location;
    private final int startX;
    private final int startY;
    private final int width;
    private final int height;

    GuiTextures(String path, int startX, int startY, int width, int height) {
        // location is an instance method, and it can be called here because an enum constructor
        // runs on the constant itself; e.g. SLOT resolves to jei:textures/jei/atlas/gui/slot.png.
        this.location = this.location(path);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
    }

    public void render(GuiGraphics graphics, int x, int y, int width, int height) {
        // Draws the region scaled into width by height on screen, with the region size also given
        // as the texture size; e.g. SLOT drawn at 36 by 36 shows its 18 by 18 image doubled.
        graphics.blit(this.location, x, y, width, height, this.startX, this.startY, this.width, this.height, this.width, this.height);
    }

    public void render(GuiGraphics graphics, int x, int y) {
        // Draws the region at its own size, e.g. RECIPE_ARROW covers 22 by 16 pixels starting at
        // x, y.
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
        return ResourceLocation.fromNamespaceAndPath("jei", GUI_PATH + path + ".png");
    }
}
