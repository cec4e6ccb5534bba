// Stands in for the BMCLAPI game-file mirror (bmclapi2.bangbang93.com) and the Mojang hosts it mirrors
// (piston-meta/piston-data.mojang.com, libraries.minecraft.net, resources.download.minecraft.net): a version
// manifest, three small versions and a loader version inheriting from one, generated at start, whose files carry
// their real sha1 and size, served in the BMCLAPI layout (/mc/game/version_manifest_v2.json, /version/{id}/json,
// /maven/..., /assets/xx/hash) and under the official paths, with Range support.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class MirrorServer extends StubHttp {
    private static final String PISTON_DATA = "https://piston-data.mojang.com/", PISTON_META = "https://piston-meta.mojang.com/";
    private static final String ASSETS = "stub-1", MAIN = "net.minecraft.client.main.Main";
    private static final String GAME_ARGS = "--username ${auth_player_name} --version ${version_name} --gameDir ${game_directory}"
        + " --assetsDir ${assets_root} --assetIndex ${assets_index_name} --uuid ${auth_uuid} --accessToken ${auth_access_token} --userType ${user_type}";
    /** The newer versions' window size arguments, which only a launcher with a custom resolution passes. */
    private static final String RESOLUTION_ARGS = "{\"rules\":[{\"action\":\"allow\",\"features\":{\"has_custom_resolution\":true}}],"
        + "\"value\":[\"--width\",\"${resolution_width}\",\"--height\",\"${resolution_height}\"]}";
    private static final String JVM_ARGS = "[{\"rules\":[{\"action\":\"allow\",\"os\":{\"name\":\"osx\"}}],\"value\":[\"-XstartOnFirstThread\"]},"
        + "\"-Djava.library.path=${natives_directory}\",\"-cp\",\"${classpath}\"]";
    /** id, type, releaseTime and, for a loader version, the version it inherits from; newest first as in the real manifest. */
    private static final String[][] VERSIONS = {
        {"2.0-snap", "snapshot", "2024-05-02T10:00:00+00:00"},
        {"1.0-stub", "release", "2024-04-01T10:00:00+00:00"},
        {"1.0-stub-loader", "release", "2024-03-01T10:00:00+00:00", "1.0-stub"},
        {"a1.0", "old_alpha", "2010-06-30T10:00:00+00:00"},
    };

    /** Served files by path without the leading slash. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public String manifestUrl() {
        return base() + "/mc/game/version_manifest_v2.json";
    }

    @Override
    protected void onStart(String base) {
        files.clear();
        JsonObject objects = new JsonObject();
        long total = 0;
        for (String key : new String[] {"icons/icon_16x16.png", "minecraft/sounds/random/click.ogg"}) {
            byte[] data = bytes("stub asset " + key);
            String sha1 = hash("SHA-1", data);
            files.put(sha1.substring(0, 2) + "/" + sha1, data);
            objects.add(key, obj("hash", sha1, "size", data.length));
            total += data.length;
        }
        JsonObject assetIndex = artifact(null, bytes(obj("objects", objects)), PISTON_META + "v1/packages/%s/" + ASSETS + ".json");
        assetIndex.addProperty("id", ASSETS);
        assetIndex.addProperty("totalSize", total);
        // The start of an AArch64 ELF file (e_machine 0xb7 at offset 18).
        byte[] so = new byte[64];
        so[0] = 0x7f; so[1] = 'E'; so[2] = 'L'; so[3] = 'F'; so[4] = 2; so[5] = 1; so[18] = (byte) 0xb7;
        List<JsonObject> libraries = List.of(
            obj("name", "com.mojang:stubcore:1.0", "downloads", obj("artifact", artifact("com/mojang/stubcore/1.0/stubcore-1.0.jar",
                zip("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n", "com/mojang/stubcore/Core.class", "stub class"), null))),
            // A natives library in the classic form: natives map, classifiers and extract exclude.
            obj("name", "org.lwjgl.lwjgl:lwjgl-platform:2.9.4", "natives", Map.of("linux", "natives-linux"),
                "extract", obj("exclude", List.of("META-INF/")), "downloads", obj("classifiers", obj("natives-linux", artifact(
                    "org/lwjgl/lwjgl/lwjgl-platform/2.9.4/lwjgl-platform-2.9.4-natives-linux.jar",
                    zip("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n", "liblwjgl.so", so), null)))));
        JsonObject logFile = artifact(null, bytes("<Configuration><Loggers><Root level=\"info\"/></Loggers></Configuration>\n"),
            PISTON_DATA + "v1/objects/%s/client-1.12.xml");
        logFile.addProperty("id", "client-1.12.xml");
        JsonObject logging = obj("client", obj("argument", "-Dlog4j.configurationFile=${path}", "file", logFile, "type", "log4j2-xml"));
        JsonObject latest = new JsonObject();
        JsonArray list = new JsonArray();
        for (String[] v : VERSIONS) {
            String id = v[0];
            boolean modern = id.startsWith("2");
            // A little over 1 MiB, so segmented downloads and the MirrorBench sample have something to cut.
            byte[] filler = new byte[1_200_000];
            new Random(id.hashCode()).nextBytes(filler);
            byte[] jar = zip("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nMain-Class: " + MAIN + "\n",
                MAIN.replace('.', '/') + ".class", "stub class " + id, "data.bin", filler);
            // A loader version holds only what it adds: its main class and library; the rest comes from its parent.
            byte[] json = v.length > 3 ? bytes(obj("id", id, "inheritsFrom", v[3], "type", v[1], "mainClass", "net.stub.loader.Main",
                "libraries", List.of(obj("name", "net.stub:loader:1.0", "downloads", obj("artifact", artifact("net/stub/loader/1.0/loader-1.0.jar",
                    zip("net/stub/loader/Main.class", "stub class"), null)))), "releaseTime", v[2], "time", v[2]))
                : bytes(obj("id", id, "type", v[1], "mainClass", MAIN, "minecraftArguments", modern ? null : GAME_ARGS,
                "arguments", modern ? obj("game", gameArgs(), "jvm", GSON.fromJson(JVM_ARGS, JsonArray.class)) : null,
                "libraries", libraries, "assetIndex", assetIndex, "assets", ASSETS,
                "downloads", obj("client", artifact(null, jar, PISTON_DATA + "v1/objects/%s/client.jar")),
                "javaVersion", obj("component", modern ? "java-runtime-gamma" : "jre-legacy", "majorVersion", modern ? 17 : 8),
                "logging", logging, "complianceLevel", 1, "releaseTime", v[2], "time", v[2]));
            // The fixed piston-data object MirrorBench samples.
            if (id.equals("1.0-stub")) files.put("v1/objects/fd19469fed4a4b4c15b2d5133985f0e3e7816a8a/client.jar", jar);
            files.put("version/" + id + "/json", json);
            files.put("v1/packages/" + hash("SHA-1", json) + "/" + id + ".json", json);
            list.add(obj("id", id, "type", v[1], "url", base + "/version/" + id + "/json", "time", v[2], "releaseTime", v[2],
                "sha1", hash("SHA-1", json), "complianceLevel", 1));
            if (!v[1].startsWith("old") && !latest.has(v[1])) latest.addProperty(v[1], id);
        }
        files.put("mc/game/version_manifest_v2.json", bytes(obj("latest", latest, "versions", list)));
    }

    /** Stores the bytes and describes them: under the libraries host for a library path, else urlFormat filled with the sha1. */
    private JsonObject artifact(String path, byte[] data, String urlFormat) {
        String sha1 = hash("SHA-1", data);
        String url = path != null ? "https://libraries.minecraft.net/" + path : String.format(urlFormat, sha1);
        files.put(path != null ? path : url.substring(url.indexOf(".com/") + 5), data);
        return obj("path", path, "sha1", sha1, "size", data.length, "url", url);
    }

    @Override
    protected void handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String key = path.substring(1);
        byte[] data = files.get(key);
        // BMCLAPI puts libraries under /maven and asset objects under /assets; the official hosts serve them at the root.
        if (data == null && (key.startsWith("maven/") || key.startsWith("assets/"))) data = files.get(key.substring(key.indexOf('/') + 1));
        if (data == null) send(ex, 404, "text/plain", bytes("Not Found"));
        else if (!ex.getRequestMethod().equals("GET")) send(ex, 405, "text/plain", bytes("Method Not Allowed"));
        else sendFile(ex, data, key.endsWith("json") ? "application/json" : key.endsWith(".xml") ? "text/xml" : "application/octet-stream");
    }

    private static JsonArray gameArgs() {
        JsonArray args = new JsonArray();
        for (String arg : GAME_ARGS.split(" ")) args.add(arg);
        args.add(GSON.fromJson(RESOLUTION_ARGS, com.google.gson.JsonObject.class));
        return args;
    }
}
