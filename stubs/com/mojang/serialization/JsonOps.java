// Stand-in for the serialization library's JSON ops.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/**
 * Holds no conversions, unlike the library's JsonOps.
 */
public enum JsonOps implements DynamicOps<JsonElement> {
    INSTANCE
}
