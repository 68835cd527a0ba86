// Stand-in for Minecraft's ClientPacketListener (the game server is not rebuilt): records what is sent to it.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class ClientPacketListener {
    public final List<String> sent = new ArrayList<>();

    public void sendCommand(String command) {
        sent.add(command);
    }
}
