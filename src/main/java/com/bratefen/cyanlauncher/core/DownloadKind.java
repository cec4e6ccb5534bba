/*
 * Enumerates the categories of files a game install downloads, each carrying only a display label,
 * with no lookup or other behaviour.
 */
package com.bratefen.cyanlauncher.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DownloadKind {
    CLIENT_JAR("客户端 jar"),
    LIBRARY("依赖库"),
    NATIVE("原生库"),
    NATIVE_ARM64("arm64 原生库"),
    ASSET_INDEX("资源索引"),
    ASSET_OBJECT("游戏资源"),
    LOGGING("日志配置"),
    OTHER("其他");

    private static final EnumEntries $ENTRIES;
    private final String label;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    DownloadKind(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
