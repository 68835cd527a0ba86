// Stand-in for JEI's IGuiHelper: makes drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
    /** The region u, v, width, height of a 256x256 texture sheet. */
    IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);

    IDrawable createDrawableItemStack(ItemStack stack);
}
