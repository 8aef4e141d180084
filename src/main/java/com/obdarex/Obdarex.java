/*
 * Mod entry point whose only startup work is ModItems.initialize; LOGGER is the shared logger that
 * the datapack scanner warns through.
 */
package com.obdarex;

import com.obdarex.item.ModItems;

import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 模组入口：游戏启动时注册数据包中的自定义物品 */
public final class Obdarex implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("obdarex");

    @Override
    public void onInitialize() {
        ModItems.initialize();
    }
}
