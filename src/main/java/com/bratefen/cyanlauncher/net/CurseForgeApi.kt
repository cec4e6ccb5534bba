/*
 * Queries the CurseForge search endpoint on the IO dispatcher and turns each returned entry into a
 * CommunityProject. The URL is built from the category's class id, the query, paging and an
 * optional game version, and is sent with the API key header. The JSON data array is mapped entry
 * by entry, and entries that lack an id or fail to parse are dropped.
 */
package com.bratefen.cyanlauncher.net

import java.net.URLEncoder

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

object CurseForgeApi {
    private const val BASE = "https://api.curseforge.com/v1"
    private const val GAME_ID = 432

    /** Searches projects. Requires a CurseForge API key; fails when no key is configured. */
    suspend fun search(
        apiKey: String?,
        category: ResourceCategory,
        query: String,
        gameVersion: String? = null,
        offset: Int = 0,
        limit: Int = 20,
    ): List<CommunityProject> = withContext(Dispatchers.IO) {
        // A missing or blank key throws IllegalStateException before any network call.
        if (apiKey.isNullOrBlank()) {
            error("CurseForge 需要先在「更多 → 社区资源 → 来源」里填 API Key")
        }
        // A class id of 0 means the category has no CurseForge class, so an empty list is returned
        // without a request.
        val cls = category.curseClassId.takeIf { it != 0 } ?: return@withContext emptyList()
        val url = buildString {
            append("$BASE/mods/search?gameId=$GAME_ID&classId=$cls")
            append("&searchFilter=").append(URLEncoder.encode(query, "UTF-8"))
            append("&sortField=2&sortOrder=desc")
            // Page size is clamped to 1..50, so a limit of 100 sends 50 and a limit of 0 sends 1.
            append("&pageSize=").append(limit.coerceIn(1, 50))
            append("&index=").append(if (offset < 0) 0 else offset) // index is the offset for curseforge
            // No version filter is added when the version is blank or is the 全部 label.
            if (!gameVersion.isNullOrBlank() && gameVersion != "全部") append("&gameVersion=")
                .append(URLEncoder.encode(gameVersion, "UTF-8"))
        }
        val req = Request.Builder().url(url)
            .header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://launcher.example)")
            .header("Accept", "application/json")
            .header("x-api-key", apiKey)
            .build()
        val json = Http.client.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            // A non-2xx response throws with the status code and at most 160 characters of the
            // body.
            if (!resp.isSuccessful) error("CurseForge HTTP ${resp.code}: ${body.take(160)}")
            body
        }
        // A response without a data array yields an empty list.
        val arr = JsonParser.parseString(json).asJsonObject.getAsJsonArray("data") ?: return@withContext emptyList()
        arr.mapNotNull { mod ->
            runCatching {
                val o = mod.asJsonObject
                CommunityProject(
                    id = o["id"]?.asString ?: return@mapNotNull null,
                    title = o["name"]?.asString.orEmpty(),
                    description = o["summary"]?.asString.orEmpty(),
                    author = "",
                    downloads = o["downloadCount"]?.asLong ?: 0,
                    follows = 0,
                    iconUrl = o.getAsJsonObject("logo")?.get("thumbnailUrl")?.asString,
                    categories = emptyList(),
                    gameVersions = emptyList(),
                    loaders = emptyList(),
                    projectType = category.projectType,
                    source = CommunitySource.CURSEFORGE,
                    updated = o["dateModified"]?.asString.orEmpty(),
                    pageUrl = o["links"]?.asJsonObject?.get("websiteUrl")?.asString.orEmpty(),
                )
            }.getOrNull()
        }
    }

}
