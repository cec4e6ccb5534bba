/*
 * Queries the Modrinth v2 REST API on Dispatchers.IO and maps its JSON into launcher models. ping
 * checks whether the API can be reached. search turns its filters into a facet expression and a
 * paged query, then parses each hit with parseHit. files lists the files of a project's versions
 * as CommunityFile entries. The private JsonElement helpers only forward to Gson accessors, and no
 * state is kept between calls apart from constants.
 */
package com.bratefen.cyanlauncher.net

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject as JsonObjectNode
import com.google.gson.JsonParser
import okhttp3.Request.Builder as RequestBuilder

private fun JsonElement.asObject(): JsonObjectNode = asJsonObject
private fun JsonElement.asArray(): JsonArray = asJsonArray
private fun JsonElement.asString(): String = asString
private fun JsonElement.asLong(): Long = asLong
private fun JsonElement.asBoolean(): Boolean = asBoolean
private fun JsonObjectNode.getArray(key: String): JsonArray? = getAsJsonArray(key)
private val JsonArray.items: List<JsonElement> get() = asList()

object ModrinthApi {
    private const val BASE = "https://api.modrinth.com/v2"

    // Search hits report loaders inside the categories array, so parseHit keeps only the category
    // strings found in this set as loaders.
    private val LOADER_TAGS = setOf(
        "fabric", "forge", "neoforge", "quilt", "liteloader", "rift", "iris", "optifine", "vanilla",
    )

    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")

    // Gives true only for a successful response from the loader tag endpoint; any exception, such
    // as a network failure, turns into false.
    suspend fun ping(): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            val req = RequestBuilder()
                .url("$BASE/tag/loader")
                .header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://app.example)")
                .build()
            // use closes the response, which releases the connection after reading the status.
            Http.client.newCall(req).execute().use { it.isSuccessful }
        }.getOrDefault(false)
    }

    suspend fun search(
        category: ResourceCategory,
        query: String,
        gameVersion: String? = null,
        loader: String? = null,
        offset: Int = 0,
        limit: Int = 20,
        sortIndex: String = "relevance",
    ): List<CommunityProject> = withContext(Dispatchers.IO) {
        // Each inner one-element array is a separate condition, so with a projectType of "mod",
        // version "1.21.1" and loader "Fabric" the facets become
        // [["project_type:mod"],["versions:1.21.1"],["categories:fabric"]].
        val facetParts = mutableListOf<String>()
        facetParts += "[\"project_type:${category.projectType}\"]"
        if (!gameVersion.isNullOrBlank() && gameVersion != "全部") {
            facetParts += "[\"versions:$gameVersion\"]"
        }
        if (!loader.isNullOrBlank() && loader != "Vanilla") {
            // Only mod searches get a loader facet; for other categories the loader argument has
            // no effect.
            if (category.id == ResourceCategory.MOD.id) {
                facetParts += "[\"categories:${loader.lowercase()}\"]"
            }
        }
        val facets = "[" + facetParts.joinToString(",") + "]"

        val url = StringBuilder()
        url.append("$BASE/search?")
        url.append("query=").append(enc(query))
        url.append("&facets=").append(enc(facets))
        // sortIndex is appended without encoding, so it must already be URL-safe.
        url.append("&index=").append(sortIndex)
        // Limit is clamped to 1..50 (100 becomes 50, 0 becomes 1), and a negative offset becomes
        // 0.
        url.append("&limit=").append(limit.coerceIn(1, 50))
        url.append("&offset=").append(offset.coerceAtLeast(0))

        val body = Http.getText(url.toString())
        val obj = JsonParser.parseString(body).asObject()
        // A missing hits array gives an empty list, but a body that is not a JSON object throws to
        // the caller.
        val hits = obj.getArray("hits") ?: return@withContext emptyList()
        // A hit that fails to parse is skipped, so one bad entry does not empty the whole page.
        hits.mapNotNull { hit ->
            runCatching { parseHit(hit.asObject()) }.getOrNull()
        }
    }

    private fun parseHit(uf: JsonObjectNode): CommunityProject {
        val title = uf.get("title")?.asString() ?: "未命名"
        // The slug falls back to project_id, then title, and it also builds pageUrl.
        val slug = uf.get("slug")?.asString() ?: uf.get("project_id")?.asString() ?: title
        // The id falls back to the slug chain, so a hit that has only a title uses that title as
        // both its id and its page path.
        return CommunityProject(
            id = uf.get("project_id")?.asString() ?: slug,
            title = title,
            description = uf.get("description")?.asString() ?: "",
            author = uf.get("author")?.asString() ?: "",
            downloads = uf.get("downloads")?.asLong() ?: 0L,
            follows = uf.get("follows")?.asLong() ?: 0L,
            iconUrl = uf.get("icon_url")?.takeIf { it !is JsonNull }?.asString(),
            categories = uf.getArray("categories")?.let { a ->
                a.map { it.asString() }
            } ?: emptyList(),
            gameVersions = uf.getArray("versions")?.let { a ->
                a.map { it.asString() }
            } ?: emptyList(),
            loaders = uf.getArray("categories")?.let { a ->
                a.map { it.asString() }
                    .filter { it in LOADER_TAGS }
            } ?: emptyList(),
            projectType = uf.get("project_type")?.asString() ?: "mod",
            source = CommunitySource.MODRINTH,
            updated = uf.get("date_modified")?.asString() ?: "",
            pageUrl = "https://modrinth.com/project/$slug",
        )
    }

    /**
     * 列出 Modrinth 项目各版本下挂的所有文件(按 [gameVersion] 和 [loader] 过滤)。
     * gameVersion 形如 "1.21.1";loader 形如 "fabric";null/空白、"全部"、"Vanilla" 视作不过滤。
     * 同一版本里 primary=true 的文件排在前面。
     */
    suspend fun files(
        projectId: String,
        gameVersion: String? = null,
        loader: String? = null,
    ): List<CommunityFile> = withContext(Dispatchers.IO) {
        // projectId is placed in the path without encoding.
        val url = StringBuilder("$BASE/project/$projectId/version?")
        if (!gameVersion.isNullOrBlank() && gameVersion != "全部") {
            // Each filter is a JSON array encoded as a query value and ends with "&", so
            // "limit=20" always follows a valid separator.
            url.append("game_versions=").append(enc("[\"$gameVersion\"]")).append("&")
        }
        if (!loader.isNullOrBlank() && loader != "Vanilla") {
            url.append("loaders=").append(enc("[\"${loader.lowercase()}\"]")).append("&")
        }
        // Only one page of up to 20 versions is requested, with no further paging.
        url.append("limit=20")
        val body = Http.getText(url.toString())
        val arr = JsonParser.parseString(body).asArray()
        val out = mutableListOf<CommunityFile>()
        // Files are appended one version at a time in response order, so the result stays grouped
        // by version.
        for (v in arr) {
            val uf = v.asObject()
            val versionNumber = uf.get("version_number")?.asString()
                ?: uf.get("name")?.asString() ?: ""
            val gameVersions = uf.getArray("game_versions")?.map { it.asString() } ?: emptyList()
            val loaders = uf.getArray("loaders")?.map { it.asString() } ?: emptyList()
            // A file without a url is dropped, and a missing filename is derived from the url by
            // fileNameOf; the sort is stable, so files with the same primary flag keep their
            // order.
            val files = uf.getArray("files")?.items?.mapNotNull { fa ->
                val fu = fa.asObject()
                val durl = fu.get("url")?.asString() ?: return@mapNotNull null
                val filename = fu.get("filename")?.asString() ?: durl.fileNameOf()
                CommunityFile(
                    url = durl,
                    filename = filename,
                    size = fu.get("size")?.asLong() ?: 0L,
                    primary = fu.get("primary")?.asBoolean() ?: false,
                    versionLabel = versionNumber,
                    gameVersions = gameVersions,
                    loaders = loaders,
                )
            }?.sortedByDescending { it.primary } ?: emptyList()
            out += files
        }
        out
    }
}
