// Stands in for the CurseForge API (api.curseforge.com/v1) and its file CDN: mod search by game, class, text,
// game version and loader with sort field/order and paging; a mod and its files; file downloads. Every /v1
// request without an x-api-key header is refused with 403, as the real API does.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class CurseForgeServer extends StubHttp {
    private static final int MINECRAFT = 432;
    private static final Map<Integer, String> CLASS_PATHS = Map.of(6, "mc-mods", 12, "texture-packs", 6552, "shaders",
        4471, "modpacks", 6945, "data-packs", 17, "worlds");
    /** Index = modLoaderType id (0 any, 1 Forge, 4 Fabric, 5 Quilt, 6 NeoForge). */
    private static final List<String> LOADERS = List.of("Any", "Forge", "Cauldron", "LiteLoader", "Fabric", "Quilt", "NeoForge");
    /** id, name, slug, classId, author, downloadCount, dateModified, summary, then "gameVersion;loader" per file, oldest first. */
    private static final String[][] MODS = {
        {"238222", "Item Viewer", "item-viewer", "6", "bob", "310000000", "2024-05-20T08:00:00Z", "Shows items and their recipes.",
            "1.20.1;Forge", "1.21.1;NeoForge"},
        {"394468", "Quick Light", "quick-light", "6", "alice", "52000000", "2024-06-01T10:00:00Z", "A faster lighting engine.",
            "1.20.1;Fabric", "1.21.1;Fabric"},
        {"229316", "Faithful Lite", "faithful-lite", "12", "carol", "4100000", "2023-12-01T12:00:00Z", "A doubled-resolution pack.", "1.20.1;Any"},
        {"385587", "Sun Shaders", "sun-shaders", "6552", "dave", "9800000", "2024-02-11T09:00:00Z", "Bright daylight shaders.", "1.20.1;Any"},
        {"452013", "Sky Islands", "sky-islands", "4471", "erin", "730000", "2024-04-04T16:00:00Z", "A modpack on floating islands.", "1.20.1;Forge"},
    };

    private record Mod(JsonObject json, List<JsonObject> files) { }

    private final List<Mod> mods = new ArrayList<>();
    private final Map<String, byte[]> downloads = new ConcurrentHashMap<>();

    @Override
    protected void onStart(String base) {
        mods.clear();
        downloads.clear();
        for (String[] r : MODS) {
            int id = Integer.parseInt(r[0]), classId = Integer.parseInt(r[3]);
            List<JsonObject> files = new ArrayList<>(), indexes = new ArrayList<>();
            for (int j = 8; j < r.length; j++) {
                String[] f = r[j].split(";");
                int fileId = id * 10 + j - 7, loader = LOADERS.indexOf(f[1]);
                String fileName = r[2] + "-" + f[0] + "-" + (j - 7) + (classId == 6 ? ".jar" : ".zip");
                String path = "/files/" + fileId / 1000 + "/" + fileId % 1000 + "/" + fileName;
                byte[] data = zip(classId == 6 ? "META-INF/mods.toml" : classId == 4471 ? "manifest.json" : "pack.mcmeta",
                    obj("name", r[1], "gameVersion", f[0]));
                downloads.put(path, data);
                files.add(0, obj("id", fileId, "gameId", MINECRAFT, "modId", id, "isAvailable", true, "displayName", r[1] + " " + f[0],
                    "fileName", fileName, "releaseType", 1, "fileStatus", 4, "hashes", List.of(obj("value", hash("SHA-1", data), "algo", 1),
                        obj("value", hash("MD5", data), "algo", 2)), "fileDate", r[6], "fileLength", data.length, "downloadUrl", base + path,
                    "gameVersions", loader > 0 ? List.of(f[0], f[1]) : List.of(f[0])));
                indexes.add(obj("gameVersion", f[0], "fileId", fileId, "filename", fileName, "releaseType", 1, "modLoader", loader > 0 ? loader : null));
            }
            mods.add(new Mod(obj("id", id, "gameId", MINECRAFT, "name", r[1], "slug", r[2],
                "links", obj("websiteUrl", "https://www.curseforge.com/minecraft/" + CLASS_PATHS.get(classId) + "/" + r[2]), "summary", r[7],
                "status", 4, "downloadCount", Long.parseLong(r[5]), "classId", classId, "authors", List.of(obj("name", r[4])),
                "dateModified", r[6], "latestFilesIndexes", indexes), files));
        }
    }

    @Override
    protected void handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (downloads.containsKey(path)) {
            sendFile(ex, downloads.get(path), "application/octet-stream");
            return;
        }
        String key = ex.getRequestHeaders().getFirst("x-api-key");
        // Any non-blank key is accepted here, whereas the real API refuses a key it does not
        // recognise.
        if (path.startsWith("/v1/") && (key == null || key.isBlank())) {
            send(ex, 403, null, new byte[0]);
            return;
        }
        String[] parts = path.split("/");
        Mod mod = parts.length >= 4 && parts[2].equals("mods") ? mods.stream().filter(m -> str(m, "id").equals(parts[3])).findFirst().orElse(null) : null;
        if (path.equals("/v1/mods/search") && query.containsKey("gameId")) {
            search(ex, query);
        } else if (mod != null && parts.length == 4) {
            json(ex, 200, obj("data", mod.json()));
        } else if (mod != null && parts.length == 5 && parts[4].equals("files")) {
            page(ex, query, mod.files().stream().filter(f -> fits(f, query)).toList());
        } else {
            send(ex, path.equals("/v1/mods/search") ? 400 : 404, null, new byte[0]);
        }
    }

    private void search(HttpExchange ex, Map<String, String> query) throws IOException {
        String classId = query.get("classId"), text = query.getOrDefault("searchFilter", "").toLowerCase(Locale.ROOT);
        // Featured (1, the default) orders by id here, and popularity (2) by download count, the
        // same as total downloads (6). The real API ranks both featured and popularity by its own
        // measures.
        Comparator<Mod> order = switch (query.getOrDefault("sortField", "1")) {
            case "2", "6" -> Comparator.comparingLong(m -> m.json().get("downloadCount").getAsLong());
            case "3" -> Comparator.comparing(m -> str(m, "dateModified"));
            case "4" -> Comparator.comparing(m -> str(m, "name"));
            case "5" -> Comparator.comparing(m -> m.json().getAsJsonArray("authors").get(0).getAsJsonObject().get("name").getAsString());
            default -> Comparator.comparingInt(m -> m.json().get("id").getAsInt());
        };
        page(ex, query, mods.stream().filter(m -> query.get("gameId").equals(String.valueOf(MINECRAFT))
                && (classId == null || str(m, "classId").equals(classId)) && m.files().stream().anyMatch(f -> fits(f, query))
                && Stream.of("name", "slug", "summary").anyMatch(k -> str(m, k).toLowerCase(Locale.ROOT).contains(text)))
            .sorted("desc".equals(query.get("sortOrder")) ? order.reversed() : order).map(Mod::json).toList());
    }

    private static String str(Mod mod, String field) {
        return mod.json().get(field).getAsString();
    }

    /** Whether a file fits the gameVersion and modLoaderType parameters; like the real API it lists loaders among gameVersions. */
    private static boolean fits(JsonObject file, Map<String, String> query) {
        JsonArray versions = file.getAsJsonArray("gameVersions");
        int loader = Integer.parseInt(query.getOrDefault("modLoaderType", "0"));
        return (!query.containsKey("gameVersion") || versions.contains(new JsonPrimitive(query.get("gameVersion"))))
            && (loader == 0 || versions.contains(new JsonPrimitive(LOADERS.get(loader))));
    }

    /** {"data":[...],"pagination":{...}} over index and pageSize (at most 50). */
    private static void page(HttpExchange ex, Map<String, String> query, List<JsonObject> all) throws IOException {
        int index = Integer.parseInt(query.getOrDefault("index", "0")), size = Math.min(50, Integer.parseInt(query.getOrDefault("pageSize", "50")));
        List<JsonObject> data = all.stream().skip(index).limit(size).toList();
        json(ex, 200, obj("data", data, "pagination", obj("index", index, "pageSize", size, "resultCount", data.size(), "totalCount", all.size())));
    }
}
