/*
 * Writes five item files into datapacks, runs the entry point and checks which items the stub
 * registry gets, in what order and with which components.
 */
package com.obdarex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obdarex.Obdarex;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class ModItemsTest {
    private static void write(String file, String json) throws Exception {
        Path path = Path.of("datapacks", file);
        Files.createDirectories(path.getParent());
        // Single quotes become double quotes, so the JSON fits in Java literals without escaping.
        Files.writeString(path, json.replace('\'', '"'));
    }

    @Test
    void registersDatapackItemsInRounds() throws Exception {
        write("p/data/t/item/a.json", "{'components': {'minecraft:max_stack_size': 16, 'minecraft:use_remainder': {'id': 't:b'}}}");
        write("p/data/t/item/b.json", "{'components': {'!minecraft:max_stack_size': {}}}");
        write("p/data/t/item/c.json", "{'components': {'minecraft:use_remainder': {'id': 't:none'}}}");
        write("p/data/t/item/d.json", "{");
        write("q/data/t/item/b.json", "{'components': {'minecraft:max_stack_size': 5}}");

        new Obdarex().onInitialize();

        // a needs t:b registered first for its use_remainder; c names the unregistered t:none and
        // d is broken JSON, so neither is present.
        assertEquals("[t:b, t:a]", class_1802.REGISTRY.keySet().toString());
        assertEquals(class_1802.REGISTRY, ModItems.DYNAMIC_ITEMS);
        // b's only entry removes max_stack_size, which gives {}; p's b, scanned before q's, is the
        // one kept.
        assertEquals("[{}, {minecraft:max_stack_size=16, minecraft:use_remainder=t:b}]",
                class_1802.REGISTRY.values().stream().map(item -> item.components).toList().toString());
    }
}
