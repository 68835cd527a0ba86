// Stand-in for KubeJS's KubeEvent: what a handler posts to script listeners.
package dev.latvian.mods.kubejs.event;

public interface KubeEvent {
}
