/*
 * Turns launcher version JSON, version manifests, asset indexes and standalone argument sections
 * into objects through one shared Gson instance with two custom deserializers. The Arguments
 * deserializer reads the game and jvm arrays and hands each item back to the same Gson, which
 * routes it to the ArgElement deserializer. That deserializer accepts a plain string, a string
 * array or an object with value and rules. An item that fails is dropped from its list instead of
 * failing the whole parse.
 */
package com.bratefen.cyanlauncher.core;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Result;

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
    private static ArgElement adaptArgElement(JsonElement elem, Type type, JsonDeserializationContext ctx) {
        // Any primitive, including a number or boolean, becomes a one-value element with no rules;
        // for example "--demo" gives values ["--demo"].
        if (elem instanceof JsonPrimitive) return new ArgElement(Collections.singletonList(elem.getAsString()), null);
        if (elem instanceof JsonArray) {
            JsonArray arr = elem.getAsJsonArray();
            ArrayList<String> vals = new ArrayList<>(arr.size());
            // Each entry is read with getAsString, so an object entry makes this throw;
            // parseArgList catches that and skips the whole item.
            for (Object it : arr) { vals.add(((JsonElement) it).getAsString()); }
            return new ArgElement(vals, null);
        }
        if (elem instanceof JsonObject) {
            JsonObject obj = elem.getAsJsonObject();
            ArrayList<String> values = new ArrayList<>();
            JsonElement valNode = obj.get("value");
            // A missing value node or a JsonNull node leaves values empty rather than failing the
            // element.
            if (valNode != null && !(valNode instanceof JsonNull)) {
                if (valNode instanceof JsonArray) {
                    for (Object it : valNode.getAsJsonArray()) { values.add(((JsonElement) it).getAsString()); }
                } else {
                    values.add(valNode.getAsString());
                }
            }
            // rules 缺失或解析失败时为 null
            List ruleList = null;
            JsonElement rulesNode = obj.get("rules");
            if (rulesNode != null) {
                Object resolved;
                // Rules are parsed by the shared Gson. Any exception or a null result leaves the
                // rules null while the element keeps its values, so {"value":"x","rules":5} gives
                // values [x] and no rules.
                try { Rule[] rr = (Rule[]) gson.fromJson(rulesNode, Rule[].class); resolved = rr != null ? Arrays.asList(rr) : null; }
                catch (Throwable t) { resolved = new Result.Failure(t); }
                ruleList = (resolved instanceof Result.Failure) ? null : (List) resolved;
            }
            return new ArgElement(values, ruleList);
        }
        return new ArgElement();
    }

    /** Arguments 的反序列化：{game,jvm} 两个数组。 */
    private static Arguments adaptArguments(JsonElement elem, Type type, JsonDeserializationContext ctx) {
        // A non-object element, such as an array, yields the no-argument Arguments instead of an
        // error.
        if (!(elem instanceof JsonObject)) return new Arguments();
        JsonObject obj = elem.getAsJsonObject();
        // parseArgList is reached through INSTANCE, and each list is parsed on its own, so a
        // missing jvm array still keeps the game list.
        return new Arguments(INSTANCE.parseArgList(obj.get("game")), INSTANCE.parseArgList(obj.get("jvm")));
    }

    public static final Gson gson;
    public static final int $stable;

    private static final JsonDeserializer argElementAdapter = VersionJsonParser::adaptArgElement;
    private static final JsonDeserializer argumentsAdapter = VersionJsonParser::adaptArguments;

    static {
        // Static initializers run in textual order, so this block sees the two adapter fields
        // above already set; moving it above them would register null adapters.
        gson = new GsonBuilder().registerTypeAdapter(ArgElement.class, argElementAdapter).registerTypeAdapter(Arguments.class, argumentsAdapter).create();
        $stable = 8;
    }

    /* ===== Gson 实例 ===== */

    public static Gson getGson() { return gson; }

    private List<ArgElement> parseArgList(JsonElement node) {
        // A missing or non-array node returns Collections.emptyList() rather than a new list.
        if (node == null || !(node instanceof JsonArray)) return Collections.emptyList();
        ArrayList<ArgElement> out = new ArrayList<>();
        for (Object item : (Iterable<?>) node.getAsJsonArray()) {
            Object r;
            // Each item goes back through gson and lands in adaptArgElement. A throwing item is
            // skipped and a null result is dropped, so ["a", {"value":{}}] yields one element.
            try { r = (ArgElement) gson.fromJson((JsonElement) item, ArgElement.class); } catch (Throwable t) { r = new Result.Failure(t); }
            if (r instanceof Result.Failure) continue; // 单项解析失败则跳过
            ArgElement element = (ArgElement) r;
            if (element != null) out.add(element);
        }
        return out;
    }

    /* ===== 核心 ===== */

    /** 解析版本 JSON 主体。 */
    public static VersionJson parseVersion(String body) {
        return (VersionJson) gson.fromJson(body, VersionJson.class);
    }

    /* ===== 其它解析 ===== */

    /** 解析版本清单（version_manifest_v2）。 */
    public static VersionManifest parseManifest(String body) { return (VersionManifest) gson.fromJson(body, VersionManifest.class); }

    /**
     * 单独解析 arguments 段。
     */
    public static Arguments parseArguments(String raw) { return (Arguments) gson.fromJson(raw, Arguments.class); }

    /** 校验 id 必填，缺失时抛出异常。 */
    public static VersionJson requireId(VersionJson vj, String source) {
        String id = vj.getId();
        // Only null and zero length fail, so an id of " " passes; the source text is appended to
        // the exception message.
        if (id == null || id.length() == 0) {
            throw new IllegalStateException("版本 JSON 缺少 id: " + source);
        }
        return vj;
    }

    /** 解析资源索引。 */
    public static AssetIndexJson parseAssetIndex(String body) { return (AssetIndexJson) gson.fromJson(body, AssetIndexJson.class); }
}
