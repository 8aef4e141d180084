/*
 * Holder for one scanned item file: the namespace and item path taken from the file's location,
 * plus that file's raw components JSON.
 */
package com.obdarex.item;

import com.google.gson.JsonElement;

/** 数据包中的一个物品定义；没有 components 时 componentsJson 为 null */
public final class CustomItemData {
    final String namespace;
    final String itemId;
    final JsonElement componentsJson;

    public CustomItemData(String namespace, String itemId, JsonElement componentsJson) {
        this.namespace = namespace;
        this.itemId = itemId;
        this.componentsJson = componentsJson;
    }
}
