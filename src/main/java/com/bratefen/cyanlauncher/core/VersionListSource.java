package com.bratefen.cyanlauncher.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

/**
 * 版本列表源（版本清单地址）枚举。
 */
public enum VersionListSource {
    /** Mojang 官方源。 */
    MOJANG("mojang", "Mojang 官方", "https://piston-meta.mojang.com/mc/game/version_manifest_v2.json"),

    /** 国内镜像。 */
    BMCLAPI("bmclapi", "BMCLAPI 镜像（国内）", "https://bmclapi2.bangbang93.com/mc/game/version_manifest_v2.json"),

    /** 自定义地址，由调用方提供。 */
    CUSTOM("custom", "自定义地址", "");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String id;
    private final String label;
    private final String url;

    VersionListSource(String id, String label, String url) {
        this.id = id;
        this.label = label;
        this.url = url;
    }

    public final String getId() { return id; }
    public final String getLabel() { return label; }
    public final String getUrl() { return url; }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** 按 id 找 enum，没找到返回 BMCLAPI。 */
        public static VersionListSource of(String v) {
            // Compared against the stored ids ("mojang", "bmclapi", "custom"), not against enum
            // names or labels.
            for (Object s : getEntries()) if (Intrinsics.areEqual(((VersionListSource) s).getId(), v)) return (VersionListSource) s;
            return VersionListSource.BMCLAPI;
        }

        /** 按 id + 自定义地址解析最终可拉版本清单的 URL。CUSTOM 用户没填地址时回退 BMCLAPI。 */
        public static String urlOf(String id, String customUrl) {
            VersionListSource s = of(id);
            // CUSTOM's own url is empty, so the caller's address is used. Null becomes an empty
            // string before the isBlank check, and when that check holds, BMCLAPI's address is
            // returned instead.
            if (s == VersionListSource.CUSTOM) {
                String u = customUrl != null ? customUrl : "";
                return StringsKt.isBlank(u) ? VersionListSource.BMCLAPI.getUrl() : u;
            }
            // MOJANG and BMCLAPI ignore customUrl entirely.
            return s.getUrl();
        }
    }
}
