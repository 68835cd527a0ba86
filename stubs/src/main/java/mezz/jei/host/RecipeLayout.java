// Stand-in for JEI's recipe layout (the host is not rebuilt): keeps the slots a category sets up for one recipe.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public class RecipeLayout implements IRecipeLayoutBuilder, IRecipeSlotsView, IFocusGroup {
    public final List<Slot> slots = new ArrayList<>();

    @Override
    public Slot addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        slots.add(slot);
        return slot;
    }

    public static class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        public final RecipeIngredientRole role;
        public final int x;
        public final int y;
        public final List<Object> ingredients = new ArrayList<>();
        private final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
        public String name;
        /** "standard" or "output" for JEI's own slot backgrounds, else what a custom drawable draws at the slot. */
        public String background;
        public String overlay;

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        /** The lines each tooltip callback adds, in order. */
        public List<String> tooltip() {
            List<String> lines = new ArrayList<>();
            for (IRecipeSlotRichTooltipCallback callback : tooltipCallbacks) {
                callback.onRichTooltip(this, components -> components.forEach(c -> lines.add(c.getString())));
            }
            return lines;
        }

        private String drawAtSlot(IDrawable drawable, int xOffset, int yOffset) {
            GuiGraphics graphics = new GuiGraphics();
            // Draws once, at setup, into a fresh recording GuiGraphics and keeps only the recorded
            // text, whereas JEI keeps the drawable and draws it on each frame.
            drawable.draw(graphics, x + xOffset, y + yOffset);
            return String.join("; ", graphics.drawn);
        }

        @Override
        public Slot addItemStack(ItemStack itemStack) {
            ingredients.add(itemStack);
            return this;
        }

        @Override
        public <I> Slot addIngredients(IIngredientType<I> type, List<I> ingredients) {
            // The ingredient type is ignored, so every kind of ingredient lands in the one
            // ingredients list.
            this.ingredients.addAll(ingredients);
            return this;
        }

        @Override
        public Slot addFluidStack(Fluid fluid, long amount, DataComponentPatch components) {
            ingredients.add(new FluidStack(fluid, (int) amount, components));
            return this;
        }

        @Override
        public Slot addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            tooltipCallbacks.add(callback);
            return this;
        }

        @Override
        public Slot setSlotName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Slot setStandardSlotBackground() {
            // Stores a label rather than JEI's own background drawable.
            background = "standard";
            return this;
        }

        @Override
        public Slot setOutputSlotBackground() {
            background = "output";
            return this;
        }

        @Override
        public Slot setBackground(IDrawable background, int xOffset, int yOffset) {
            this.background = drawAtSlot(background, xOffset, yOffset);
            return this;
        }

        @Override
        public Slot setOverlay(IDrawable overlay, int xOffset, int yOffset) {
            this.overlay = drawAtSlot(overlay, xOffset, yOffset);
            return this;
        }

        @Override
        public String toString() {
            return role + " at " + x + "," + y + " " + ingredients + " name=" + name + " background=" + background
                    + " overlay=" + overlay + " tooltip=" + tooltip();
        }
    }
}
