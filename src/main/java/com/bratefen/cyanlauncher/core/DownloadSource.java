/*
 * Lists the three places game files can be fetched from, each with a lowercase id, a display label
 * and a description. Companion.of maps a stored id back to a constant and defaults to BMCLAPI. The
 * CUSTOM description asks for a mirror laid out like BMCLAPI, with /maven, /assets and /version.
 */
package com.bratefen.cyanlauncher.core;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum DownloadSource {
    MOJANG(
        "mojang",
        "Mojang 官方",
        "官方源, 稳定但国内速度一般"
    ),
    BMCLAPI(
        "bmclapi",
        "BMCLAPI 镜像（国内）",
        "国内镜像, 下载游戏文件快很多"
    ),
    CUSTOM(
        "custom",
        "自定义镜像",
        "填一个兼容 BMCLAPI 目录结构的镜像地址（/maven、/assets、/version）"
    );

    public static final Companion Companion;
    private static final EnumEntries $ENTRIES;
    private final String desc;
    /**
     * Lookup key used by Companion.of; it differs from the enum name in case, for example
     * "bmclapi" against BMCLAPI.
     */
    private final String id;
    private final String label;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    DownloadSource(String id, String label, String desc) {
        this.id = id;
        this.label = label;
        this.desc = desc;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matches on getId(), not name(), and is case-sensitive. "bmclapi" finds BMCLAPI, while
         * "BMCLAPI", null or any unknown id falls back to BMCLAPI, so a missing setting selects
         * the mirror.
         */
        public static DownloadSource of(String str) {
            Object next;
            Iterator it = DownloadSource.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (Intrinsics.areEqual(((DownloadSource) next).getId(), str)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            DownloadSource source = (DownloadSource) next;
            return source == null ? DownloadSource.BMCLAPI : source;
        }
    }
}
