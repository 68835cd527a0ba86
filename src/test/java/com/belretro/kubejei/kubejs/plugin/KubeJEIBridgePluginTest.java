/*
 * Exercises the JEI bridge plugin against script listeners: each test attaches listeners to the
 * static KubeJEIEvents handlers, runs the plugin's three registration steps on a JeiHost, then
 * reads back categories, catalysts, recipes, slots and drawing calls as strings. Because the
 * handlers are static, clearScripts empties them before every test, while the host and plugin
 * fields belong to each test instance. The helpers look categories up by rebuilding their recipe
 * type from the id, and record one drawing pass.
 */
package com.belretro.kubejei.kubejs.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.belretro.kubejei.kubejs.KubeJEIEvents;
import com.belretro.kubejei.kubejs.event.KubeJEIAddCategoryEvent;
import com.belretro.kubejei.kubejs.event.KubeJEIAddRecipeEvent;
import com.belretro.kubejei.kubejs.event.KubeJEISubtypesEvent;
import com.belretro.kubejei.kubejs.jei.category.KubeJEICategory;
import com.belretro.kubejei.kubejs.jei.recipe.KubeJEIRecipe;

import java.util.List;
import java.util.Map;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.host.JeiHost;
import mezz.jei.host.RecipeLayout;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KubeJEIBridgePluginTest {
    private static final ResourceLocation CRUSHER = id("crusher");
    private static final ResourceLocation WASHER = id("washer");
    private static final ResourceLocation TEXTURE = id("gui.png");
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty host.
     */
    private final JeiHost jei = new JeiHost();
    private final KubeJEIBridgePlugin plugin = new KubeJEIBridgePlugin();

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("test", path);
    }

    private static ItemStack item(String id) {
        return new ItemStack(id, 1);
    }

    /**
     * Without this, listeners added by one test would still fire in the next, since the handlers
     * are static.
     */
    @BeforeEach
    void clearScripts() {
        KubeJEIEvents.SUBTYPES.clear();
        KubeJEIEvents.CATEGORIES.clear();
        KubeJEIEvents.RECIPES.clear();
    }

    /**
     * Runs the steps in the order JEI calls them; catalysts and recipes are kept under the recipe
     * types of categories the first step created.
     */
    private void register(JeiHost jei) {
        plugin.registerCategories(jei);
        plugin.registerRecipeCatalysts(jei);
        plugin.registerRecipes(jei);
    }

    private KubeJEICategory category(ResourceLocation id) {
        // The lookup depends on a freshly created RecipeType equalling the registered one; an id
        // that was never created gives null.
        return (KubeJEICategory) jei.categories.get(RecipeType.create(id.getNamespace(), id.getPath(), KubeJEIRecipe.class));
    }

    private List<Object> recipes(ResourceLocation id) {
        return jei.recipes.get(category(id).getRecipeType());
    }

    private static List<String> drawn(KubeJEICategory category) {
        GuiGraphics graphics = new GuiGraphics();
        // Draws once with a recipe built from null, an empty layout and the mouse at 0,0, and
        // returns the recorded calls in order.
        category.draw(new KubeJEIRecipe(null), new RecipeLayout(), graphics, 0, 0);
        return graphics.drawn;
    }

    @Test
    void categoriesAndTheirCatalystsAreRegisteredOncePerPass() {
        KubeJEIEvents.CATEGORIES.listen((KubeJEIAddCategoryEvent event) -> {
            event.create(CRUSHER).addCatalyst(item("a")).addCatalysts(List.of(item("b"), item("c")));
            event.create(WASHER);
        });
        register(jei);
        assertEquals(List.of(CRUSHER, WASHER), jei.categories.keySet().stream().map(RecipeType::getUid).toList());
        assertEquals(List.of(item("a"), item("b"), item("c")), jei.catalysts.get(category(CRUSHER).getRecipeType()));

        // A second pass on a fresh host must give the same three catalysts, not six, so
        // registration builds from the listeners anew instead of adding to an earlier pass.
        JeiHost again = new JeiHost();
        register(again);
        assertEquals(jei.catalysts, again.catalysts);
    }

    @Test
    void categoryShowsItsSettingsAndDrawsHandlerOverBackground() {
        // Both an item icon and a supplier are set; the assertion shows the item icon drawn, not
        // the supplier's item.
        KubeJEIEvents.CATEGORIES.listen((KubeJEIAddCategoryEvent event) -> event.create(CRUSHER)
                .setTitle(Component.literal("Crusher")).setIcon(item("icon")).setIcon(() -> (g, x, y) -> g.renderItem(item("other"), x, y))
                .setBackgroundTexture(TEXTURE).setSize(120, 60)
                .setDrawHandler((recipe, slots, graphics, mouseX, mouseY) -> graphics.renderItem(item("handler"), 1, 2)));
        register(jei);
        KubeJEICategory crusher = category(CRUSHER);
        GuiGraphics icon = new GuiGraphics();
        crusher.getIcon().draw(icon);
        assertEquals(List.of("Crusher", 120, 60, List.of("item 1 icon at 0,0")),
                List.of(crusher.getTitle().getString(), crusher.getWidth(), crusher.getHeight(), icon.drawn));
        // The background is blitted first at 0,0, with the 120x60 category size cut from a 256x256
        // texture, and then the handler draws over it.
        assertEquals(List.of("blit test:gui.png at 0,0 size 120x60 from 0.0,0.0 region 120x60 of 256x256", "item 1 handler at 1,2"),
                drawn(crusher));
    }

    @Test
    void emptyItemIconFallsBackToSupplierThenNoneWithDefaults() {
        KubeJEIEvents.CATEGORIES.listen((KubeJEIAddCategoryEvent event) -> {
            event.create(CRUSHER).setIcon(() -> (g, x, y) -> g.renderItem(item("supplied"), x, y)).setBackgroundTexture(TEXTURE);
            event.create(WASHER);
        });
        register(jei);
        GuiGraphics icon = new GuiGraphics();
        category(CRUSHER).getIcon().draw(icon);
        assertEquals(List.of("item 1 supplied at 0,0"), icon.drawn);
        // Without setSize, the background uses the default 160x90.
        assertEquals(List.of("blit test:gui.png at 0,0 size 160x90 from 0.0,0.0 region 160x90 of 256x256"), drawn(category(CRUSHER)));

        KubeJEICategory washer = category(WASHER);
        // With no icon of either kind, getIcon returns null, and with neither texture nor handler
        // nothing is drawn; the title falls back to the id's path.
        assertNull(washer.getIcon());
        assertEquals(List.of("washer", 160, 90, List.of()),
                List.of(washer.getTitle().getString(), washer.getWidth(), washer.getHeight(), drawn(washer)));
    }

    @Test
    void recipesAccumulatePerCategoryAndNeedOne() {
        KubeJEIEvents.CATEGORIES.listen((KubeJEIAddCategoryEvent event) -> {
            event.create(CRUSHER);
            event.create(WASHER);
        });
        KubeJEIEvents.RECIPES.listen((KubeJEIAddRecipeEvent event) -> {
            event.modify(CRUSHER, recipes -> recipes.add("test:named", layout -> { }));
            event.modify(CRUSHER, recipes -> recipes.add(layout -> { }));
            event.modify(id("missing"), recipes -> recipes.add(layout -> { }));
        });
        register(jei);
        List<Object> crushed = recipes(CRUSHER);
        assertEquals(2, crushed.size());
        // The first recipe is the named one; its string test:named equals id("named") as a
        // registry name.
        assertEquals(id("named"), category(CRUSHER).getRegistryName((KubeJEIRecipe) crushed.get(0)));
        // A category without recipes still gets an empty list.
        assertEquals(List.of(), recipes(WASHER));
        // Only the two created categories have entries; the recipe for the missing id adds none.
        assertEquals(2, jei.recipes.size());
    }

    @Test
    void recipeLayoutSetsUpEverySlot() {
        KubeJEIEvents.CATEGORIES.listen((KubeJEIAddCategoryEvent event) -> event.create(CRUSHER));
        KubeJEIEvents.RECIPES.listen((KubeJEIAddRecipeEvent event) -> event.modify(CRUSHER, recipes -> recipes.add(layout -> {
            // setTooltip is called twice with one line and the slot shows both, so each call adds
            // lines rather than replacing them.
            layout.addInput(1, 2).addItemStack(item("ore")).setSlotName("ore").setStandardSlotBackground()
                    .setTooltip(List.of(Component.literal("hot"))).setTooltip(List.of(Component.literal("hot")));
            layout.addOutput(3, 4).addIngredient(Ingredient.of(item("a"), item("b"))).setOutputSlotBackground();
            // An empty ingredient yields a slot with no stacks, shown as [].
            layout.addCatalyst(5, 6).addIngredient(Ingredient.of());
            layout.addRenderOnly(7, 8).addFluidStack(new FluidStack(new Fluid("water"), 100, new DataComponentPatch(Map.of("hot", true))))
                    .setBackground(TEXTURE, 10, 20, 18, 18).setOverlay(TEXTURE, 30, 40, 16, 16);
        })));
        register(jei);
        RecipeLayout layout = new RecipeLayout();
        category(CRUSHER).setRecipe(layout, (KubeJEIRecipe) recipes(CRUSHER).get(0), layout);
        // Slots appear in the order they were added; background and overlay are blitted at the
        // slot's own position, 7,8, with the given texture offsets and sizes.
        assertEquals(List.of("INPUT at 1,2 [1 ore] name=ore background=standard overlay=null tooltip=[hot, hot]",
                "OUTPUT at 3,4 [1 a, 1 b] name=null background=output overlay=null tooltip=[]",
                "CATALYST at 5,6 [] name=null background=null overlay=null tooltip=[]",
                "RENDER_ONLY at 7,8 [100 water {hot=true}] name=null background=blit test:gui.png at 7,8 size 18x18 from 10.0,20.0 region 18x18 of 256x256"
                        + " overlay=blit test:gui.png at 7,8 size 16x16 from 30.0,40.0 region 16x16 of 256x256 tooltip=[]"),
                layout.slots.stream().map(Object::toString).toList());
    }

    @Test
    void hiddenThenAddedItemStaysShown() {
        jei.addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, List.of(item("stone"), item("dirt"), item("stick")));
        KubeJEIEvents.SUBTYPES.listen((KubeJEISubtypesEvent event) -> {
            event.hide(Ingredient.of(item("stone"), item("dirt")));
            event.add(Ingredient.of(item("dirt")));
        });
        register(jei);
        // Stone and dirt are hidden, then dirt is added back at the end, so the list reads stick
        // then dirt.
        assertEquals(List.of(item("stick"), item("dirt")), jei.getAllIngredients(VanillaTypes.ITEM_STACK));
    }
}
