// Stands in for the Modrinth API (api.modrinth.com/v2) and its file CDN: search with query, facets, sort
// index, limit and offset; a project's versions filtered by game_versions and loaders; the loader tags (the
// app's ping); file downloads. It holds six projects of different types whose files are generated at start.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ModrinthServer extends StubHttp {
    /**
     * slug, title, project_type, categories (loaders included, as the search index lists them), author, downloads,
     * follows, date_created, date_modified, description, then "version_number;game_versions;loaders" per version, oldest first.
     */
    private static final String[][] PROJECTS = {
        {"fastrender", "Fast Render", "mod", "fabric,quilt,optimization", "alice", "905000", "12000", "2023-02-01T10:00:00Z",
            "2024-06-01T10:00:00Z", "Renders chunks faster.", "0.5.3;1.20.1;fabric,quilt", "0.6.0;1.20.1,1.21.1;fabric,quilt"},
        {"itemlist", "Item List", "mod", "forge,neoforge,fabric,utility", "bob", "2400000", "30100", "2021-08-11T08:00:00Z",
            "2024-05-20T08:00:00Z", "Lists every item and its recipes.", "15.2.0;1.20.1;forge,fabric", "19.0.1;1.21.1;neoforge,fabric"},
        {"clearskies", "Clear Skies", "resourcepack", "minecraft,decoration", "carol", "150000", "2100", "2023-06-02T12:00:00Z",
            "2023-11-02T12:00:00Z", "Removes the fog band from the sky.", "1.2;1.20.1,1.21.1;minecraft"},
        {"softshadows", "Soft Shadows", "shader", "iris,optifine,realistic", "dave", "780000", "9400", "2022-03-15T09:30:00Z",
            "2024-03-15T09:30:00Z", "Soft shadows and warm light.", "2.1;1.20.1,1.21.1;iris,optifine"},
        {"starterpack", "Starter Pack", "modpack", "fabric,adventure", "erin", "56000", "800", "2024-06-10T16:00:00Z",
            "2024-06-10T16:00:00Z", "A light pack of quality-of-life mods.", "1.0.0;1.20.1;fabric"},
        {"morerecipes", "More Recipes", "datapack", "datapack,utility", "frank", "33000", "450", "2022-09-09T09:00:00Z",
            "2023-01-09T09:00:00Z", "Extra crafting recipes.", "1.0;1.19.2;datapack", "1.1;1.19.2,1.20.1;datapack"},
    };

    private record Project(JsonObject hit, List<JsonObject> versions) { }

    private final List<Project> projects = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    protected void onStart(String base) {
        projects.clear();
        files.clear();
        for (int i = 0; i < PROJECTS.length; i++) {
            String[] r = PROJECTS[i];
            String pid = "MrStub0" + (i + 1), type = r[2];
            List<JsonObject> versions = new ArrayList<>();
            Set<String> gameVersions = new LinkedHashSet<>();
            for (int j = 10; j < r.length; j++) {
                String[] v = r[j].split(";");
                String vid = pid + "v" + (j - 9), filename = r[0] + "-" + v[0] + (type.equals("mod") ? ".jar" : type.equals("modpack") ? ".mrpack" : ".zip");
                String filePath = "/data/" + pid + "/versions/" + vid + "/" + filename;
                byte[] data = zip(type.equals("mod") ? "fabric.mod.json" : type.equals("modpack") ? "modrinth.index.json" : "pack.mcmeta",
                    obj("id", r[0], "version", v[0]));
                files.put(filePath, data);
                // Every version is a release, and each one but the newest gets the project's
                // creation date as date_published; real Modrinth versions carry their own type and
                // publish date.
                versions.add(0, obj("id", vid, "project_id", pid, "name", r[1] + " " + v[0], "version_number", v[0],
                    "game_versions", v[1].split(","), "loaders", v[2].split(","), "version_type", "release",
                    "date_published", j == r.length - 1 ? r[8] : r[7], "files", List.of(obj("hashes", obj("sha1", hash("SHA-1", data),
                        "sha512", hash("SHA-512", data)), "url", base + filePath, "filename", filename, "primary", true, "size", data.length))));
                gameVersions.addAll(List.of(v[1].split(",")));
            }
            projects.add(new Project(obj("project_id", pid, "slug", r[0], "title", r[1], "project_type", type, "categories", r[3].split(","),
                "display_categories", r[3].split(","), "author", r[4], "downloads", Long.parseLong(r[5]), "follows", Long.parseLong(r[6]),
                "date_created", r[7], "date_modified", r[8], "description", r[9], "latest_version", versions.get(0).get("id"),
                "versions", gameVersions), versions));
        }
    }

    @Override
    protected void handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String[] parts = path.split("/");
        Project project = parts.length == 5 && parts[2].equals("project") && parts[4].equals("version") ? projects.stream()
            .filter(p -> parts[3].equals(str(p, "project_id")) || parts[3].equals(str(p, "slug"))).findFirst().orElse(null) : null;
        if (files.containsKey(path)) {
            sendFile(ex, files.get(path), "application/java-archive");
        } else if (path.equals("/v2/search")) {
            search(ex, query);
        } else if (project != null) {
            JsonArray gameVersions = array(query.get("game_versions")), loaders = array(query.get("loaders"));
            json(ex, 200, project.versions().stream().filter(v -> overlaps(v, "game_versions", gameVersions) && overlaps(v, "loaders", loaders))
                .limit(Integer.parseInt(query.getOrDefault("limit", "100"))).toList());
        } else if (path.equals("/v2/tag/loader")) {
            Map<String, Set<String>> types = new TreeMap<>();
            for (Project p : projects)
                for (JsonObject v : p.versions())
                    v.getAsJsonArray("loaders").forEach(l -> types.computeIfAbsent(l.getAsString(), k -> new LinkedHashSet<>()).add(str(p, "project_type")));
            // Icons come back as empty strings, and only loaders named by this stub's own versions
            // are listed, while Modrinth returns each loader's SVG icon and its whole loader list.
            json(ex, 200, types.entrySet().stream().map(e -> obj("icon", "", "name", e.getKey(), "supported_project_types", e.getValue())).toList());
        } else {
            json(ex, 404, obj("error", "not_found", "description", "the requested route does not exist"));
        }
    }

    private void search(HttpExchange ex, Map<String, String> query) throws IOException {
        String q = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        JsonArray facets = array(query.getOrDefault("facets", "[]"));
        Comparator<Project> order = switch (query.getOrDefault("index", "relevance")) {
            // Relevance here is a plain substring score (title 2, slug or description 1) with
            // downloads breaking ties, where Modrinth ranks hits with a full-text search engine.
            case "relevance" -> Comparator.comparing((Project p) -> -score(p, q)).thenComparing(p -> -num(p, "downloads"));
            case "downloads", "follows" -> Comparator.comparing(p -> -num(p, query.get("index")));
            case "newest" -> Comparator.comparing((Project p) -> str(p, "date_created")).reversed();
            case "updated" -> Comparator.comparing((Project p) -> str(p, "date_modified")).reversed();
            default -> null;
        };
        if (order == null) {
            json(ex, 400, obj("error", "invalid_input", "description", "invalid index " + query.get("index")));
            return;
        }
        List<Project> matched = projects.stream().filter(p -> (q.isEmpty() || score(p, q) > 0) && matches(p, facets)).sorted(order).toList();
        int limit = Math.min(100, Integer.parseInt(query.getOrDefault("limit", "10"))), offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        json(ex, 200, obj("hits", matched.stream().skip(offset).limit(limit).map(Project::hit).toList(), "offset", offset, "limit", limit,
            "total_hits", matched.size()));
    }

    /** The outer facet array is AND, each inner array an OR of "field:value" checked against the hit's own fields. */
    private static boolean matches(Project p, JsonArray facets) {
        for (JsonElement group : facets) {
            boolean any = false;
            for (JsonElement f : group.isJsonArray() ? group.getAsJsonArray() : List.of(group)) {
                // Only the ':' form is read, so a facet such as "downloads>1000" gives a one-part
                // split and matches nothing; Modrinth's facets also accept operators such as !=,
                // >= and <.
                String[] kv = f.getAsString().split(":", 2);
                JsonElement field = p.hit().get(kv[0]);
                if (kv.length == 2 && field != null) any |= field.isJsonArray() ? field.getAsJsonArray().contains(new JsonPrimitive(kv[1])) : field.getAsString().equals(kv[1]);
            }
            if (!any) return false;
        }
        return true;
    }

    private static int score(Project p, String q) {
        if (str(p, "title").toLowerCase(Locale.ROOT).contains(q)) return 2;
        return (str(p, "slug") + " " + str(p, "description")).toLowerCase(Locale.ROOT).contains(q) ? 1 : 0;
    }

    private static String str(Project p, String field) {
        return p.hit().get(field).getAsString();
    }

    private static long num(Project p, String field) {
        return p.hit().get(field).getAsLong();
    }

    /** A JSON array query parameter; null (no filter) when absent. */
    private static JsonArray array(String raw) {
        return raw == null ? null : JsonParser.parseString(raw).getAsJsonArray();
    }

    private static boolean overlaps(JsonObject version, String field, JsonArray wanted) {
        return wanted == null || wanted.asList().stream().anyMatch(version.getAsJsonArray(field)::contains);
    }
}
