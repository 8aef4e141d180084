// Stand-in for the game's component changes and their codec; "!id" removes a component;
// an error keeps a partial result.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public record class_9326(Map<class_9331<?>, Optional<?>> changes) {
    public static final class_9326 field_49588 = new class_9326(Map.of());
    /**
     * Ignores ops and treats input as a Gson element; the game's codec reads through whatever ops
     * it is given.
     */
    public static final Codec<class_9326> field_49589 = (ops, input) -> {
        Map<class_9331<?>, Optional<?>> changes = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, JsonElement> e : ((JsonElement) input).getAsJsonObject().entrySet()) {
                String id = e.getKey().replaceFirst("^!", "");
                class_9331<?> type = Objects.requireNonNull(class_9331.TYPES.get(id), "Unknown component: " + id);
                changes.put(type, id.equals(e.getKey()) ? Optional.of(type.reader().apply(e.getValue())) : Optional.empty());
            }
            return new DataResult<>(new class_9326(changes), null);
        } catch (RuntimeException e) {
            return new DataResult<>(new class_9326(changes), e.toString());
        }
    };

    public Set<Map.Entry<class_9331<?>, Optional<?>>> method_57846() {
        return changes.entrySet();
    }
}
