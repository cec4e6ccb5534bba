package com.bratefen.cyanlauncher.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 社区市场来源枚举（启用的平台）—— Modrinth / CurseForge 两个。
 */
public enum CommunitySource {
    MODRINTH("modrinth", "Modrinth", "国际站, 免 Key, 资源全（Mod/整合包/数据包/资源包/光影）"),
    CURSEFORGE("curseforge", "CurseForge", "国际站, 需要填 API Key（在下面「来源设置」里填）");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final Companion Companion = new Companion(null);

    private final String id;
    private final String label;
    private final String desc;

    CommunitySource(String id, String label, String desc) {
        this.id = id;
        this.label = label;
        this.desc = desc;
    }

    public final String getId() { return id; }
    public final String getLabel() { return label; }
    public final String getDesc() { return desc; }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** 按 id 找 enum，找不到默认 Modrinth。 */
        public static CommunitySource of(String id) {
            for (Object s : getEntries()) if (Intrinsics.areEqual(((CommunitySource) s).getId(), id)) return (CommunitySource) s;
            return CommunitySource.MODRINTH;
        }

        /** 从逗号分隔的 id 列表得到平台列表；无效项跳过，空结果 → [Modrinth]。 */
        public static List<CommunitySource> parseList(String raw) {
            // Null is checked before isBlank is called. Either case gives the single-element
            // Modrinth list.
            if (raw == null || StringsKt.isBlank(raw)) return Collections.singletonList(CommunitySource.MODRINTH);
            Iterable parts = StringsKt.split(raw, new char[]{','}, false, 0);
            ArrayList<CommunitySource> out = new ArrayList<>();
            for (Object t : (Iterable<?>) parts) {
                // Each part is trimmed before matching the ids. Unknown parts are skipped,
                // and a repeated id is added again, so duplicates are kept. The break only ends
                // the search for the current part.
                for (Object s : getEntries()) if (Intrinsics.areEqual(((CommunitySource) s).getId(), StringsKt.trim((String) t).toString())) { out.add((CommunitySource) s); break; }
            }
            // Even when no part matches, the result is never empty.
            return out.isEmpty() ? Collections.singletonList(CommunitySource.MODRINTH) : out;
        }
    }
}
