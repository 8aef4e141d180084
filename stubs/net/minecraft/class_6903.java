// Stand-in for the game's registry-aware ops.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public record class_6903<T>(DynamicOps<T> delegate, class_7225.class_7874 lookup) implements DynamicOps<T> {
    public static <T> class_6903<T> method_46632(DynamicOps<T> ops, class_7225.class_7874 lookup) {
        return new class_6903<>(ops, lookup);
    }
}
