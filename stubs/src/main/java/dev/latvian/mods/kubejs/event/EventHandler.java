// Stand-in for KubeJS's EventHandler: keeps the listeners scripts add and runs them in order.
package dev.latvian.mods.kubejs.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventHandler {
    private final List<Consumer<KubeEvent>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends KubeEvent> void listen(Consumer<T> listener) {
        listeners.add((Consumer<KubeEvent>) listener);
    }

    /** Drops every listener, as a script reload does. */
    public void clear() {
        listeners.clear();
    }

    public void post(KubeEvent event) {
        for (Consumer<KubeEvent> listener : listeners) {
            listener.accept(event);
        }
    }
}
