// Stand-in for the Minecraft client (the game is not rebuilt): one instance whose thread runs submitted tasks.
package net.minecraft.client;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Null until a world is joined. */
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Commands already run on the client thread, so the task runs there at once. */
    public CompletableFuture<Void> submit(Runnable task) {
        return CompletableFuture.runAsync(task, Runnable::run);
    }
}
