// Stand-in for the game's item: it keeps the components of its settings.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 {
    public final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        components = settings.components;
    }

    /** The item settings. */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        /**
         * Returns void here; the game's version returns the settings for chaining.
         */
        public <T> void method_57349(class_9331<T> type, T value) {
            components.put(type, value);
        }
    }
}
