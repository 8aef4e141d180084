// Stand-in for the loader's start: runs the main entrypoints of fabric.mod.json, prints the items.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;

public final class Launch {
    public static void main(String[] args) throws Exception {
        // Only class-name strings work here; Fabric also accepts objects with adapter and value.
        for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(
                Launch.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        class_1802.REGISTRY.forEach((id, item) -> System.out.println(id + " " + item.components));
    }
}
