/*
 * Registers items built from scanned datapack definitions, each under a key formed from its
 * namespace and item id. initialize passes the scan results through repeated rounds of
 * tryRegister. tryRegister turns a definition's component JSON into item settings and then calls
 * register. Each successful item is recorded in DYNAMIC_ITEMS, which initialize also reads to skip
 * repeated ids. A definition whose components fail to parse is retried in later rounds, so one
 * that refers to another custom item can succeed once that item is registered.
 */
package com.obdarex.item;

import com.obdarex.Obdarex;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6903;
import net.minecraft.class_7225;
import net.minecraft.class_7887;
import net.minecraft.class_7924;
import net.minecraft.class_9326;
import net.minecraft.class_9331;

public final class ModItems {
    /**
     * Built with a registry lookup so that component JSON can resolve references to registry
     * entries while it is parsed.
     */
    private static final class_6903<JsonElement> REGISTRY_OPS =
            class_6903.method_46632(JsonOps.INSTANCE, class_7887.method_46817());

    private ModItems() {}

    /** 通用物品注册助手：命名空间作参数传入 */
    public static class_1792 register(
            String namespace,
            String path,
            Function<class_1792.class_1793, class_1792> factory,
            class_1792.class_1793 settings
    ) {
        // The key pairs the item registry reference with an identifier made from namespace and
        // path; the factory and settings are passed through unchanged.
        class_5321<class_1792> key = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(namespace, path)
        );
        return class_1802.method_51348(key, factory, settings);
    }

    /**
     * 注册已扫描到的所有自定义物品。
     * 分多轮尝试注册：无依赖的先注册，有依赖的等依赖注册完成后再注册。
     * 某轮没有新注册的物品时退出，剩余的记录警告。
     */
    public static void initialize() {
        List<CustomItemData> items = DatapackItemScanner.scan();
        Obdarex.LOGGER.info("[ObdaRex] 扫描到 {} 个自定义物品定义", items.size());

        // A working copy, so registered and duplicate definitions can be removed during iteration
        // while the scanned list stays as it was.
        List<CustomItemData> pending = new ArrayList<>(items);
        // Ids already warned about, so each failing definition is logged once across all rounds
        // instead of once per round.
        Set<class_2960> warned = new HashSet<>();
        int round = 0;
        boolean progress;
        // Rounds repeat while the last round registered something and definitions remain. Example:
        // A's components reference B and A comes first; round 1 fails A and registers B, round 2
        // registers A, and the loop ends with nothing pending.
        do {
            round++;
            progress = false;
            int roundRegistered = 0;
            Iterator<CustomItemData> it = pending.iterator();
            while (it.hasNext()) {
                CustomItemData data = it.next();
                class_2960 expectedId = class_2960.method_60655(data.namespace, data.itemId);
                // Only ids already in DYNAMIC_ITEMS count as duplicates, so of two definitions
                // sharing an id the first one registered is kept and the later one is dropped; a
                // drop does not count as progress.
                if (DYNAMIC_ITEMS.containsKey(expectedId)) {
                    Obdarex.LOGGER.warn("[ObdaRex] 重复的物品ID，跳过: {}", expectedId);
                    it.remove();
                    continue;
                }
                if (tryRegister(data, warned)) {
                    it.remove();
                    progress = true;
                    roundRegistered++;
                }
            }
            Obdarex.LOGGER.info("[ObdaRex] 第 {} 轮物品注册完成：本轮新注册 {} 个，剩余 {} 个待注册",
                    round, roundRegistered, pending.size());
        } while (progress && !pending.isEmpty());

        // Definitions left after a round with no new registrations are reported together in one
        // joined list.
        if (!pending.isEmpty()) {
            String failedIds = pending.stream()
                    .map(d -> d.namespace + ":" + d.itemId)
                    .collect(Collectors.joining(", "));
            Obdarex.LOGGER.warn("[ObdaRex] 有 {} 个物品最终注册失败（依赖无法满足或数据错误）: [{}]",
                    pending.size(), failedIds);
        }
    }

    /**
     * 尝试注册单个物品。
     * 成功返回 true；parse 失败（依赖未满足）或注册出错时返回 false 等待下一轮。
     */
    private static boolean tryRegister(CustomItemData data, Set<class_2960> warned) {
        class_2960 expectedId = class_2960.method_60655(data.namespace, data.itemId);
        try {
            StringBuilder parseError = new StringBuilder();
            Optional<class_9326> parsed;
            // A definition without component JSON uses the empty patch and goes straight to
            // registration.
            if (data.componentsJson == null) {
                parsed = Optional.of(class_9326.field_49588);
            } else {
                // A partial result is dropped: its error is logged and the item waits a round.
                parsed = class_9326.field_49589
                        .parse(REGISTRY_OPS, data.componentsJson)
                        .resultOrPartial(parseError::append)
                        .filter(partial -> parseError.isEmpty());
            }
            // Reached both on a parse error and on a partial result rejected by the filter above.
            if (parsed.isEmpty()) {
                if (warned.add(expectedId)) {
                    Obdarex.LOGGER.warn("[ObdaRex] 物品 {} 的 components 解析失败，等待依赖注册后重试: {}",
                            expectedId, parseError);
                }
                return false;
            }

            class_9326 changes = parsed.get();
            class_1792.class_1793 settings = new class_1792.class_1793();
            // 空补丁无需应用任何组件，直接跳过
            if (changes != class_9326.field_49588) {
                for (Map.Entry<class_9331<?>, Optional<?>> entry : changes.method_57846()) {
                    // Entries with an empty value are skipped; only present values are set on the
                    // settings.
                    if (entry.getValue().isPresent()) {
                        @SuppressWarnings("unchecked")
                        class_9331<Object> type = (class_9331<Object>) entry.getKey();
                        settings.method_57349(type, entry.getValue().get());
                    }
                }
            }

            class_1792 item = register(data.namespace, data.itemId, class_1792::new, settings);
            // Recorded only after registration returns, and initialize's duplicate check relies on
            // this map.
            DYNAMIC_ITEMS.put(expectedId, item);
            Obdarex.LOGGER.info("[ObdaRex] 已注册物品: {}", expectedId);
            return true;
        } catch (Exception e) {
            if (warned.add(expectedId)) {
                Obdarex.LOGGER.warn("[ObdaRex] 物品 {} 注册失败，留待下一轮重试: {}",
                        expectedId, e.toString());
            }
            return false;
        }
    }

    /** 动态注册物品的映射表 */
    public static final Map<class_2960, class_1792> DYNAMIC_ITEMS = new HashMap<>();
}
