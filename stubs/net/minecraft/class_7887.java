// Stand-in for the game's built-in registries.
package net.minecraft;

public final class class_7887 {
    /**
     * Looks up nothing, unlike the game's built-in registry lookup.
     */
    public static class_7225.class_7874 method_46817() {
        return new class_7225.class_7874() {};
    }
}
