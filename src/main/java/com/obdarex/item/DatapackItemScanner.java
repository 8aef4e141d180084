/*
 * Walks the datapacks folder under the working directory in sorted path order and keeps the files
 * whose relative path matches ITEM_FILE. Each kept file is parsed into a CustomItemData that holds
 * the file's components node.
 */
package com.obdarex.item;

import com.obdarex.Obdarex;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** 从游戏目录的数据包读取自定义物品定义 */
public final class DatapackItemScanner {
    /**
     * Group 1 is the namespace and group 2 the path without .json, which may span folders:
     * datapacks/p/data/t/item/x/y.json gives t and x/y.
     */
    private static final Pattern ITEM_FILE =
            Pattern.compile("datapacks/[^/]+/data/([^/]+)/item/(.+)\\.json");

    private DatapackItemScanner() {}

    /** 按路径顺序读取 datapacks/<包>/data/<命名空间>/item/<路径>.json，坏文件记录警告后跳过 */
    public static List<CustomItemData> scan() {
        List<CustomItemData> items = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(Path.of("datapacks"))) {
            files = walk.sorted().toList();
        } catch (IOException e) {
            // A missing or unreadable datapacks folder gives an empty list, not an error.
            return items;
        }
        for (Path file : files) {
            // Backslashes become slashes, so the pattern also matches Windows paths.
            Matcher m = ITEM_FILE.matcher(file.toString().replace(File.separatorChar, '/'));
            if (!m.matches()) {
                continue;
            }
            try {
                // Absent components give null; a root that is not an object, or a file that cannot
                // be read, throws and ends in the warning below.
                items.add(new CustomItemData(m.group(1), m.group(2),
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("components")));
            } catch (Exception e) {
                Obdarex.LOGGER.warn("[ObdaRex] 跳过无法读取的物品文件 {}: {}", file, e.toString());
            }
        }
        return items;
    }
}
