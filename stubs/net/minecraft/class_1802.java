// Stand-in for the game's items: the one item registry and its register method.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class class_1802 {
    public static final Map<class_2960, class_1792> REGISTRY = new LinkedHashMap<>();

    public static class_1792 method_51348(class_5321<class_1792> key,
            Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_1792 item = factory.apply(settings);
        if (REGISTRY.putIfAbsent(key.id(), item) != null) {
            throw new IllegalStateException("Duplicate item: " + key.id());
        }
        return item;
    }
}
