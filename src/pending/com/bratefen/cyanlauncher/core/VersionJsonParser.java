package com.bratefen.cyanlauncher.core;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.c10;
import unnamed.c50;
import unnamed.fs1;
import unnamed.g00;
import unnamed.h10;
import unnamed.ho0;
import unnamed.lc;
import unnamed.of0;
import unnamed.pf0;
import unnamed.q70;
import unnamed.qf0;
import unnamed.qj;
import unnamed.r70;
import unnamed.rf0;
import unnamed.rl;
import unnamed.s81;
import unnamed.sj1;
import unnamed.tf0;
import unnamed.uf0;
import unnamed.vf0;

/**
 * 版本 JSON 的解析器。
 *
 * argument 可能是【纯字面量字符串】、【字符串数组】或【带 rules 的对象】，
 * 用两个反序列化适配器把它们还原成 ArgElement / Arguments。
 */
public final class VersionJsonParser {

    public static final VersionJsonParser INSTANCE = new VersionJsonParser();

    private VersionJsonParser() { }

    /* ===== argument 适配 ===== */

    /** ArgElement 的反序列化：字面量字符串 / 字符串数组 / {rules,value} 对象都能处理。 */
    private static ArgElement adaptArgElement(rf0 elem, Type type, pf0 ctx) {
        // The literal-string form: the node's text becomes the only value, and no rules are
        // attached.
        if (elem instanceof vf0) return new ArgElement(qj.z(elem.f()), null, 2, null);
        if (elem instanceof of0) {
            of0 arr = elem.c();
            ArrayList<String> vals = new ArrayList<>(qj.l(arr));
            // Every array item is cast and read as text, in array order.
            for (Object it : arr.d) { vals.add(((rf0) it).f()); }
            return new ArgElement(vals, null, 2, null);
        }
        if (elem instanceof uf0) {
            uf0 obj = elem.d();
            ArrayList<String> values = new ArrayList<>();
            rf0 valNode = obj.g("value");
            // A missing value node or a tf0 node leaves values empty rather than failing the
            // element.
            if (valNode != null && !(valNode instanceof tf0)) {
                if (valNode instanceof of0) {
                    for (Object it : valNode.c().d) { values.add(((rf0) it).f()); }
                } else {
                    values.add(valNode.f());
                }
            }
            // rules 缺失或解析失败时为 null
            List ruleList = null;
            rf0 rulesNode = obj.g("rules");
            if (rulesNode != null) {
                Object resolved;
                // A rules node that throws while parsing is caught, so the element keeps its
                // values with a null rule list instead of being dropped.
                try { Rule[] rr = (Rule[]) gson.b(rulesNode, Rule[].class); resolved = rr != null ? lc.Z(rr) : null; }
                catch (Throwable t) { resolved = new s81(t); }
                ruleList = (resolved instanceof s81) ? null : (List) resolved;
            }
            return new ArgElement(values, ruleList);
        }
        // Any other node shape still returns an element instead of throwing.
        return new ArgElement(null, null, 3, null);
    }

    /** Arguments 的反序列化：{game,jvm} 两个数组。 */
    private static Arguments adaptArguments(rf0 elem, Type type, pf0 ctx) {
        if (!(elem instanceof uf0)) return new Arguments(null, null, 3, null);
        uf0 obj = elem.d();
        // game and jvm are parsed independently, so a missing or malformed one does not affect the
        // other.
        return new Arguments(INSTANCE.parseArgList(obj.g("game")), INSTANCE.parseArgList(obj.g("jvm")));
    }

    private static final q70 gson;
    public static final int $stable;

    private static final qf0 argElementAdapter = VersionJsonParser::adaptArgElement;
    private static final qf0 argumentsAdapter = VersionJsonParser::adaptArguments;

    static {
        r70 b = new r70();
        b.e(ArgElement.class, argElementAdapter);
        b.e(Arguments.class, argumentsAdapter);
        // 组装 q70：普通适配器倒序在前，层级适配器倒序在后
        ArrayList factories = (ArrayList) b.f;
        ArrayList hierarchyFactories = (ArrayList) b.g;
        ArrayList merged = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        merged.addAll(factories);
        Collections.reverse(merged);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        merged.addAll(reversedHierarchy);
        boolean flag = sj1.a;
        Object defaultValue = q70.g;
        c10 excluder = (c10) b.b;
        h10 namingStrategy = (h10) b.d;
        HashMap instanceCreators = new HashMap<>((HashMap) b.e);
        c50 style = (c50) b.h;
        ho0 longPolicy = (ho0) b.c;
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        fs1 objectToNumber = (fs1) b.i;
        fs1 numberToNumber = (fs1) b.j;
        ArrayList filters = new ArrayList<>((ArrayDeque) b.k);
        // The adapters above read gson when they run, and gson is assigned only here at the end of
        // static init. Every parse method shares this instance.
        gson = new q70(excluder, namingStrategy, instanceCreators, style, longPolicy, merged, objectToNumber, numberToNumber, filters);
        $stable = 8;
    }

    /* ===== Gson 实例 ===== */

    public q70 getGson() { return gson; }

    private List<ArgElement> parseArgList(rf0 node) {
        // A missing or non-array node returns g00.d rather than a new list.
        if (node == null || !(node instanceof of0)) return g00.d;
        ArrayList<ArgElement> out = new ArrayList<>();
        for (Object item : (Iterable<?>) node.c()) {
            Object r;
            // Each item goes back through gson, so it reaches the ArgElement adapter registered
            // above.
            try { r = (ArgElement) gson.b((rf0) item, ArgElement.class); } catch (Throwable t) { r = new s81(t); }
            if (r instanceof s81) continue; // 单项解析失败则跳过
            ArgElement element = (ArgElement) r;
            // Null results are dropped too, so the output holds only elements that parsed.
            if (element != null) out.add(element);
        }
        return out;
    }

    /* ===== 核心 ===== */

    /** 解析版本 JSON 主体。 */
    public VersionJson parseVersion(String body) {
        return (VersionJson) gson.e(body, VersionJson.class);
    }

    /* ===== 其它解析 ===== */

    /** 解析版本清单（version_manifest_v2）。 */
    public VersionManifest parseManifest(String body) { return (VersionManifest) gson.e(body, VersionManifest.class); }

    /**
     * 单独解析 arguments 段。
     */
    public Arguments parseArguments(String raw) { return (Arguments) gson.e(raw, Arguments.class); }

    /** 校验 id 必填，缺失时抛出异常。 */
    public VersionJson requireId(VersionJson vj, String source) {
        String id = vj.getId();
        // An empty id is rejected as well as a null one. On success, the same instance is
        // returned.
        if (id == null || id.length() == 0) {
            throw new rl("版本 JSON 缺少 id: " + source);
        }
        return vj;
    }

    /** 解析资源索引。 */
    public AssetIndexJson parseAssetIndex(String body) { return (AssetIndexJson) gson.e(body, AssetIndexJson.class); }
}
