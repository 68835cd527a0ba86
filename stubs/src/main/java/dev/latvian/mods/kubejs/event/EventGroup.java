// Stand-in for KubeJS's EventGroup: a named group of event handlers that scripts reach by name.
package dev.latvian.mods.kubejs.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EventGroup {
    public final String name;
    private final Map<String, EventHandler> handlers = new LinkedHashMap<>();

    private EventGroup(String name) {
        this.name = name;
    }

    public static EventGroup of(String name) {
        return new EventGroup(name);
    }

    /** A handler for client scripts. */
    public EventHandler client(String name, Supplier<Class<? extends KubeEvent>> eventType) {
        EventHandler handler = new EventHandler();
        handlers.put(name, handler);
        return handler;
    }

    public Map<String, EventHandler> getHandlers() {
        return handlers;
    }
}
