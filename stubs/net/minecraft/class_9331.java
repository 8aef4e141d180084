// Stand-in for the game's component types max_stack_size and use_remainder.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.function.Function;

public record class_9331<T>(String id, Function<JsonElement, T> reader) {
    /**
     * Any integer passes as max_stack_size here; the game's codec limits it to 1 through 99.
     */
    static final Map<String, class_9331<?>> TYPES = Map.of(
            "minecraft:max_stack_size", new class_9331<>("minecraft:max_stack_size", JsonElement::getAsInt),
            // The id of an item that must already be registered
            "minecraft:use_remainder", new class_9331<>("minecraft:use_remainder", json -> {
                String[] id = json.getAsJsonObject().get("id").getAsString().split(":", 2);
                class_2960 item = class_2960.method_60655(id[0], id[1]);
                if (!class_1802.REGISTRY.containsKey(item)) {
                    throw new IllegalArgumentException("Unknown item: " + item);
                }
                return item;
            }));

    @Override
    public String toString() {
        return id;
    }
}
