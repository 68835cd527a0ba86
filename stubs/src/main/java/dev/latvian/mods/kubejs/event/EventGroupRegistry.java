// Stand-in for KubeJS's EventGroupRegistry: keeps the event groups plugins register, by name.
package dev.latvian.mods.kubejs.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventGroupRegistry {
    public final Map<String, EventGroup> groups = new LinkedHashMap<>();

    public void register(EventGroup group) {
        groups.put(group.name, group);
    }
}
