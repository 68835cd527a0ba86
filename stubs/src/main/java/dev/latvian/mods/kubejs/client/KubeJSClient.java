// Stand-in for KubeJS's client side (no script engine here): counts each client script reload.
package dev.latvian.mods.kubejs.client;

public class KubeJSClient {
    public static int reloads;

    public static void reloadClientScripts() {
        reloads++;
    }
}
