/*
 * Builds string paths for a game directory tree under one root: versions, instances, libraries,
 * assets with indexes, objects and log configs, natives, runtime and a shared game dir. Every path
 * goes through join, which trims slashes so that segments meet at a single '/'. Composite paths
 * such as versionJson build on versionDir, which builds on getVersionsDir. The companion adds two
 * name heuristics: guessLoader picks a mod loader from a version id, and vanillaBase strips loader
 * decoration to recover the base game version. Nothing here touches the filesystem.
 */
package com.bratefen.cyanlauncher.core;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class GamePaths {
    public static final Companion Companion;
    /**
     * The same seven spellings that guessLoader returns.
     */
    private static final List<String> LOADERS = Arrays.asList(new String[]{"Vanilla", "Fabric", "Forge", "NeoForge", "Quilt", "OptiFine", "LiteLoader"});
    private final String root;

    static {
        Companion = new Companion(null);
    }

    public GamePaths(String str) {
        this.root = str;
    }

    public final String getRoot() {
        return this.root;
    }

    /**
     * Skips empty parts. The first non-empty part keeps its leading slashes and loses trailing
     * ones, and an all-slash first part becomes "/". Later parts lose slashes at both ends.
     * Example: join("/data/", "", "/versions/", "1.20") gives "/data", then "/data/versions", then
     * "/data/versions/1.20". A null part throws NullPointerException.
     */
    private final String join(String... parts) {
        String head;
        int i;
        StringBuilder sb = new StringBuilder();
        boolean started = false;
        for (String part : parts) {
            if (part.length() != 0) {
                if (!started) {
                    head = StringsKt.trimEnd(part, '/');
                    if (head.length() == 0) {
                        head = "/";
                    }
                    sb.append(head);
                    started = true;
                } else {
                    // Adds a separator only when the buffer does not already end in '/'. That case
                    // arises when the root is "/" (so "/" plus "versions" gives "/versions") or
                    // when an earlier segment trimmed to empty.
                    if (sb.length() > 0) {
                        if (StringsKt.last(sb) != '/') {
                            sb.append('/');
                        }
                    }
                    // strip '/' from both ends of the segment
                    String segment = part;
                    char[] trimChars = {'/'};
                    // Two-phase scan: start moves forward past leading '/', then end moves back
                    // past trailing '/'. The flag i is 1 when the current char is a trim char.
                    int start = 0;
                    int end = segment.length() - 1;
                    boolean startFound = false;
                    while (start <= end) {
                        char ch = segment.charAt(!startFound ? start : end);
                        search: {
                            int k = 0;
                            int count = trimChars.length;
                            while (true) {
                                if (k < count) {
                                    char trimChar = trimChars[k];
                                    if (ch != trimChar) {
                                        k++;
                                    } else {
                                        i = 1;
                                        break search;
                                    }
                                } else {
                                    i = 0;
                                    break search;
                                }
                            }
                        }
                        if (!startFound) {
                            if (i == 0) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (i == 0) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    // For an all-slash segment such as "//", start ends at 2 and end at 1, so an
                    // empty string is appended.
                    CharSequence inner = segment.subSequence(start, end + 1);
                    sb.append(inner.toString());
                }
            }
        }
        return sb.toString();
    }

    public final String getVersionsDir() {
        return join(this.root, "versions");
    }

    public final String getInstancesDir() {
        return join(this.root, "instances");
    }

    public final String getLibrariesDir() {
        return join(this.root, "libraries");
    }

    public final String getAssetsDir() {
        return join(this.root, "assets");
    }

    public final String getIndexesDir() {
        return join(this.root, "assets", "indexes");
    }

    public final String getObjectsDir() {
        return join(this.root, "assets", "objects");
    }

    public final String getSharedGameDir() {
        return join(this.root, "minecraft");
    }

    public final String getRuntimeDir() {
        return join(this.root, "runtime");
    }

    public final String logConfigFile(String str) {
        // getClass() here acts as a null check that throws NullPointerException; the other path
        // methods below use it the same way.
        str.getClass();
        return join(getAssetsDir(), "log_configs", str);
    }

    public final String versionDir(String str) {
        str.getClass();
        return join(getVersionsDir(), str);
    }

    public final String versionJson(String str) {
        str.getClass();
        // For "1.20.1" this gives root/versions/1.20.1/1.20.1.json, the id naming both the folder
        // and the file.
        return join(versionDir(str), str + ".json");
    }

    public final String versionJar(String str) {
        str.getClass();
        return join(versionDir(str), str + ".jar");
    }

    public final String nativesDir(String str) {
        str.getClass();
        // Natives live under root/natives/<id>, not inside the version folder.
        return join(this.root, "natives", str);
    }

    public final String libraryPath(String str) {
        str.getClass();
        return join(getLibrariesDir(), str);
    }

    public final String instanceDir(String str) {
        str.getClass();
        return join(getInstancesDir(), str);
    }

    public final String instanceJson(String str) {
        str.getClass();
        return join(instanceDir(str), "instance.json");
    }

    public final String objectPath(String str) {
        str.getClass();
        // Lowercases with Locale.ROOT so the result does not depend on the device locale.
        String hash = str.toLowerCase(Locale.ROOT);
        hash.getClass();
        // The first two hash chars form the subfolder, so "ABCDEF" maps to objects/ab/abcdef.
        // Inputs shorter than two chars use "00".
        String sub = hash.length() >= 2 ? hash.substring(0, 2) : "00";
        return join(getObjectsDir(), sub, hash);
    }

    public final String indexFile(String str) {
        str.getClass();
        return join(getIndexesDir(), str + ".json");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static List<String> getLOADERS() {
            return GamePaths.LOADERS;
        }

        public static String guessLoader(String str) {
            str.getClass();
            String low = str.toLowerCase(Locale.ROOT);
            low.getClass();
            // Order matters: "neoforge" is tested before "forge" because it contains "forge". For
            // example, "1.20.1-NeoForge-47" gives NeoForge, not Forge. Matching is
            // case-insensitive through the lowercased copy, and anything unmatched is "Vanilla".
            return StringsKt.contains(low, "neoforge", false) ? "NeoForge" : StringsKt.contains(low, "fabric", false) ? "Fabric" : StringsKt.contains(low, "quilt", false) ? "Quilt" : StringsKt.contains(low, "optifine", false) ? "OptiFine" : StringsKt.contains(low, "liteloader", false) ? "LiteLoader" : StringsKt.contains(low, "forge", false) ? "Forge" : "Vanilla";
        }

        public static String vanillaBase(String str) {
            str.getClass();
            // Patterns are compiled on each call and tried in order, and the first match wins.
            // Fabric and Quilt ids keep the text after the loader version, so
            // "fabric-loader-0.15.7-1.20.1" gives "1.20.1". The others keep the prefix, so
            // "1.20.1-forge-47.2.0" gives "1.20.1". The looser "-forge.*" pattern catches ids like
            // "1.12.2-forge1.12.2-14.23", giving "1.12.2".
            List regs = Arrays.asList(new Pattern[]{Pattern.compile("^fabric-loader-[\\d.]+-(.+)$", Pattern.CASE_INSENSITIVE), Pattern.compile("^quilt-loader-[\\d.]+-(.+)$", Pattern.CASE_INSENSITIVE), Pattern.compile("^(.+)-neoforge-[\\d.]+.*$", Pattern.CASE_INSENSITIVE), Pattern.compile("^(.+)-forge-[\\d.]+.*$", Pattern.CASE_INSENSITIVE), Pattern.compile("^(.+)-forge.*$", Pattern.CASE_INSENSITIVE), Pattern.compile("^(.+)-optifine.*$", Pattern.CASE_INSENSITIVE), Pattern.compile("^(.+)-liteloader.*$", Pattern.CASE_INSENSITIVE)});
            for (Pattern regex : (List<Pattern>) regs) {
                Matcher matcher = regex.matcher(str);
                if (matcher.find(0)) {
                    return matcher.group(1);
                }
            }
            // No pattern matched, so a plain id such as "1.20.1" comes back unchanged.
            return str;
        }
    }
}
