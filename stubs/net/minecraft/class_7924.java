// Stand-in for the game's registry keys: the item registry's.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<?> field_41197 =
            new class_5321<>(null, class_2960.method_60655("minecraft", "item"));
}
