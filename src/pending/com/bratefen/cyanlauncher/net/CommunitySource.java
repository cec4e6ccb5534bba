package com.bratefen.cyanlauncher.net;

import java.util.ArrayList;
import java.util.List;

import unnamed.is;
import unnamed.ke0;
import unnamed.n00;
import unnamed.qj;
import unnamed.sk1;

/**
 * 社区市场来源枚举（启用的平台）—— Modrinth / CurseForge 两个。
 */
public enum CommunitySource {
    MODRINTH("modrinth", "Modrinth", "国际站, 免 Key, 资源全（Mod/整合包/数据包/资源包/光影）"),
    CURSEFORGE("curseforge", "CurseForge", "国际站, 需要填 API Key（在下面「来源设置」里填）");

    private static final n00 $ENTRIES = qj.p(values());

    public static n00 getEntries() {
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

        public Companion(is marker) {
            this();
        }

        /** 按 id 找 enum，找不到默认 Modrinth。 */
        public CommunitySource of(String id) {
            for (Object s : getEntries()) if (ke0.o(((CommunitySource) s).getId(), id)) return (CommunitySource) s;
            return CommunitySource.MODRINTH;
        }

        /** 从逗号分隔的 id 列表得到平台列表；无效项跳过，空结果 → [Modrinth]。 */
        public List<CommunitySource> parseList(String raw) {
            // Null is checked before sk1.I is called. Either case gives the single-element
            // Modrinth list.
            if (raw == null || sk1.I(raw)) return qj.z(CommunitySource.MODRINTH);
            Iterable parts = sk1.O(raw, new char[]{','});
            ArrayList<CommunitySource> out = new ArrayList<>();
            for (Object t : (Iterable<?>) parts) {
                // Each part goes through sk1.T before matching the ids. Unknown parts are skipped,
                // and a repeated id is added again, so duplicates are kept. The break only ends
                // the search for the current part.
                for (Object s : getEntries()) if (ke0.o(((CommunitySource) s).getId(), sk1.T((String) t).toString())) { out.add((CommunitySource) s); break; }
            }
            // Even when no part matches, the result is never empty.
            return out.isEmpty() ? qj.z(CommunitySource.MODRINTH) : out;
        }
    }
}
