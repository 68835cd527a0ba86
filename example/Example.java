// The start: plays the hosts' part (NeoForge, KubeJS, a client script, JEI, the Minecraft client) around the mod.
import com.belretro.kubejei.KubeJEI;
import com.belretro.kubejei.kubejs.command.KubeJEIReloadCommand;
import com.belretro.kubejei.kubejs.event.KubeJEIAddCategoryEvent;
import com.belretro.kubejei.kubejs.event.KubeJEIAddRecipeEvent;
import com.belretro.kubejei.kubejs.event.KubeJEISubtypesEvent;
import com.belretro.kubejei.kubejs.plugin.KubeJEIBridgePlugin;
import com.belretro.kubejei.kubejs.util.GuiTextures;
import com.belretro.kubejei.kubejs.util.IconTextures;
import com.mojang.brigadier.CommandDispatcher;
import dev.latvian.mods.kubejs.client.KubeJSClient;
import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.event.EventHandler;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingRegistry;
import java.util.List;
import java.util.Map;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.host.JeiHost;
import mezz.jei.host.RecipeLayout;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Runs the mod once on the console in the order its hosts call it, and each stage prints what it
 * produced; later stages depend on earlier ones, as the comments below note.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // NeoForge: the mod id from neoforge.mods.toml, the @Mod class that carries it, the client command event.
        String modId = resource("META-INF/neoforge.mods.toml").lines().filter(line -> line.startsWith("modId="))
                .findFirst().orElseThrow().split("\"")[1];
        // The id is the text between the first pair of double quotes on the first modId= line, so
        // modId="kubejs" would give kubejs; the test expects the mod's own line to come first, and
        // orElseThrow stops the run if there is none.
        if (!KubeJEI.class.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException("no @Mod class for " + modId);
        }
        System.out.println("mod " + modId + ": constructed " + new KubeJEI().getClass().getName());
        IEventBus bus = BusBuilder.builder().build();
        if (KubeJEIReloadCommand.class.isAnnotationPresent(EventBusSubscriber.class)) {
            bus.register(KubeJEIReloadCommand.class);
        }
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // Posting the event puts the kubejei command tree into the dispatcher, so it must come
        // before any typed input; without it, every input would be refused as unknown.
        bus.post(new RegisterClientCommandsEvent(dispatcher));

        // KubeJS: each plugin named in kubejs.plugins.txt registers its events and bindings.
        EventGroupRegistry groups = new EventGroupRegistry();
        BindingRegistry bindings = new BindingRegistry();
        // strip drops outer blanks so the whitespace split yields no empty name; each class needs
        // a public no-argument constructor and must be a KubeJSPlugin, or the cast fails.
        for (String name : resource("kubejs.plugins.txt").strip().split("\\s+")) {
            KubeJSPlugin plugin = (KubeJSPlugin) Class.forName(name).getConstructor().newInstance();
            plugin.registerEvents(groups);
            plugin.registerBindings(bindings);
        }
        groups.groups.forEach((name, group) -> System.out.println("event group " + name + ": " + group.getHandlers().keySet()));
        System.out.println("bindings: " + bindings.bindings);

        // The client script, reaching the events and textures by the names the plugin registered.
        Map<String, EventHandler> events = groups.groups.get("KubeJEIEvents").getHandlers();
        // The bindings are Class objects, as the test confirms, so these casts hold; Enum.valueOf
        // below finds constants by name and throws IllegalArgumentException for a name the enum
        // lacks.
        @SuppressWarnings("unchecked")
        Class<GuiTextures> gui = (Class<GuiTextures>) bindings.bindings.get("GuiTextures");
        @SuppressWarnings("unchecked")
        Class<IconTextures> icons = (Class<IconTextures>) bindings.bindings.get("IconTextures");
        ResourceLocation crusher = id("crusher");
        ResourceLocation texture = id("textures/gui/crusher.png");
        // listen only stores the listener; its categories, recipes and subtypes take effect only
        // because it is attached before the JEI steps further down run.
        events.get("categories").listen((KubeJEIAddCategoryEvent event) -> {
            event.create(crusher).setTitle(Component.literal("Rock Crusher")).setIcon(item("example:crusher"))
                    .setBackgroundTexture(texture).setSize(120, 60).addCatalyst(item("example:crusher"))
                    .addCatalysts(List.of(item("example:big_crusher"), item("minecraft:piston")))
                    .setDrawHandler((recipe, slots, graphics, mouseX, mouseY) -> {
                        Enum.valueOf(gui, "RECIPE_ARROW").render(graphics, 50, 22);
                        // INFO's sprite region is 16x16, as the test's blit shows, so asking for
                        // 8x8 draws it at half size, with its right edge at 118 inside the
                        // 120-wide category.
                        Enum.valueOf(icons, "INFO").render(graphics, 110, 2, 8, 8);
                    });
            // Going by the bridge plugin tests, a category given only an icon supplier takes its
            // title from the path, washing, and gets the default 160x90 size.
            event.create(id("washing")).setIcon(() -> (graphics, x, y) -> Enum.valueOf(icons, "FLAME").render(graphics, x, y));
        });
        events.get("recipes").listen((KubeJEIAddRecipeEvent event) -> {
            // The name string becomes the recipe's registry name, as test:named gives id named in
            // the bridge plugin tests; repeated modify calls on one category add to its list.
            event.modify(crusher, recipes -> recipes.add("example:iron_dust", layout -> {
                layout.addInput(4, 4).addItemStack(item("minecraft:iron_ore")).setSlotName("ore")
                        .setTooltip(List.of(Component.literal("Crushed whole"))).setStandardSlotBackground();
                layout.addOutput(80, 4).addIngredient(Ingredient.of(item("example:iron_dust"), item("example:gold_dust")))
                        .setOutputSlotBackground();
                layout.addCatalyst(40, 40).addItemStack(item("example:crusher"));
                layout.addRenderOnly(60, 40).addFluidStack(new FluidStack(new Fluid("minecraft:water"), 250))
                        .setBackground(texture, 0, 60, 18, 18).setOverlay(texture, 18, 60, 18, 18);
            }));
            event.modify(crusher, recipes -> recipes.add(layout -> layout.addInput(4, 4).addIngredient(Ingredient.of())));
            // No category has this id, so the recipe lands nowhere; the bridge plugin test finds
            // recipe lists only for categories that were created.
            event.modify(id("no_such_category"), recipes -> recipes.add(layout -> layout.addInput(0, 0).addItemStack(item("minecraft:dirt"))));
        });
        events.get("subtypes").listen((KubeJEISubtypesEvent event) -> {
            // Hiding runs first, then dirt is added back and goes to the end, so the printed list
            // reads stick then dirt.
            event.hide(Ingredient.of(item("minecraft:stone"), item("minecraft:dirt")));
            event.add(Ingredient.of(item("minecraft:dirt")));
        });

        // JEI: its plugins' three registration steps, then each category and recipe as shown.
        JeiHost jei = new JeiHost();
        // These items must be in JEI's list before registration, since the subtypes listener hides
        // and re-adds among them.
        jei.addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, List.of(item("minecraft:stone"), item("minecraft:dirt"), item("minecraft:stick")));
        if (!KubeJEIBridgePlugin.class.isAnnotationPresent(JeiPlugin.class)) {
            throw new IllegalStateException("KubeJEIBridgePlugin is no JEI plugin");
        }
        KubeJEIBridgePlugin plugin = new KubeJEIBridgePlugin();
        // Categories come first because catalysts and recipes are kept under each category's
        // recipe type, which show reads back.
        plugin.registerCategories(jei);
        plugin.registerRecipeCatalysts(jei);
        plugin.registerRecipes(jei);
        System.out.println("JEI plugin " + plugin.getPluginUid());
        for (IRecipeCategory<?> category : jei.categories.values()) {
            show(jei, category);
        }
        System.out.println("ingredient list: " + jei.getAllIngredients(VanillaTypes.ITEM_STACK));

        // The player types commands: a slip, then reload outside and inside a world.
        ClientPacketListener connection = new ClientPacketListener();
        // The second word is not in the command tree, so the dispatcher throws
        // IllegalArgumentException and type prints the refusal.
        type(dispatcher, "kubejei relaod", connection);
        type(dispatcher, "kubejei reload", connection);
        Minecraft.getInstance().player = new LocalPlayer(connection);
        // With a player holding the connection, this reload also sends reload to the server; the
        // printed count is then 2, because the refused input added none.
        type(dispatcher, "kubejei reload", connection);
    }

    /**
     * Printed counts are running totals, since KubeJSClient.reloads is static and connection.sent
     * keeps every message; only the IllegalArgumentException the dispatcher throws for bad input
     * is caught.
     */
    private static void type(CommandDispatcher<CommandSourceStack> dispatcher, String input, ClientPacketListener connection) {
        try {
            dispatcher.execute(input, new CommandSourceStack());
            System.out.println("/" + input + " (in a world: " + (Minecraft.getInstance().player != null) + "): client script reloads "
                    + KubeJSClient.reloads + ", sent to the server " + connection.sent);
        } catch (IllegalArgumentException refused) {
            System.out.println("/" + input + " refused: " + refused.getMessage());
        }
    }

    /**
     * The type parameter lets recipeClass().cast type each stored Object, so setRecipe,
     * getRegistryName and draw accept it; the icon is null for a category without one.
     */
    private static <T> void show(JeiHost jei, IRecipeCategory<T> category) {
        IDrawable icon = category.getIcon();
        GuiGraphics iconDrawn = new GuiGraphics();
        if (icon != null) {
            icon.draw(iconDrawn);
        }
        System.out.println("category " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\" "
                + category.getWidth() + "x" + category.getHeight() + ", catalysts " + jei.catalysts.get(category.getRecipeType())
                + ", icon " + (icon == null ? "none" : iconDrawn.drawn));
        for (Object registered : jei.recipes.get(category.getRecipeType())) {
            T recipe = category.getRecipeType().recipeClass().cast(registered);
            RecipeLayout layout = new RecipeLayout();
            category.setRecipe(layout, recipe, layout);
            System.out.println("  recipe " + category.getRegistryName(recipe));
            layout.slots.forEach(slot -> System.out.println("    slot " + slot));
            GuiGraphics drawn = new GuiGraphics();
            category.draw(recipe, layout, drawn, 0, 0);
            drawn.drawn.forEach(line -> System.out.println("    drew " + line));
        }
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("example", path);
    }

    private static ItemStack item(String id) {
        return new ItemStack(id, 1);
    }

    /**
     * getResourceAsStream gives null for a name not on the class path, which ends here in a
     * NullPointerException.
     */
    private static String resource(String name) throws Exception {
        return new String(Example.class.getClassLoader().getResourceAsStream(name).readAllBytes());
    }
}
