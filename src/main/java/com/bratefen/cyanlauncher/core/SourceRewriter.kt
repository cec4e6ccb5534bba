/*
 * Rewrites download URLs for the chosen source. MOJANG keeps them as they are, and BMCLAPI swaps
 * known official prefixes for the mirror. CUSTOM first applies the BMCLAPI mapping, then replaces
 * the mirror host with the user's root. It also picks the version JSON address for a version-list
 * source.
 */
package com.bratefen.cyanlauncher.core

/**
 * 下载源重写：把官方直链换成 BMCLAPI 或自定义镜像。
 * 只对已知的官方域名生效；其他地址一律照原样。
 */
object SourceRewriter {

    /**
     * Both schemes are listed so that CUSTOM also re-roots URLs that already point at the mirror
     * over http.
     */
    val BMCLAPI_HOSTS = listOf(
        "https://bmclapi2.bangbang93.com",
        "http://bmclapi2.bangbang93.com"
    )

    /**
     * Rules are scanned in order and the first matching prefix wins. Only the prefix is replaced,
     * so a libraries.minecraft.net path keeps its remainder after the mirror's /maven.
     */
    val BMCLAPI_RULES = listOf(
        "https://piston-meta.mojang.com" to "https://bmclapi2.bangbang93.com",
        "https://piston-data.mojang.com" to "https://bmclapi2.bangbang93.com",
        "https://launcher.mojang.com" to "https://bmclapi2.bangbang93.com",
        "https://launchermeta.mojang.com" to "https://bmclapi2.bangbang93.com",
        "https://libraries.minecraft.net" to "https://bmclapi2.bangbang93.com/maven",
        "https://resources.download.minecraft.net" to "https://bmclapi2.bangbang93.com/assets",
        "https://files.minecraftforge.net/maven" to "https://bmclapi2.bangbang93.com/maven",
        "https://maven.minecraftforge.net" to "https://bmclapi2.bangbang93.com/maven",
        "https://maven.fabricmc.net" to "https://bmclapi2.bangbang93.com/maven",
        "https://maven.neoforged.net/releases" to "https://bmclapi2.bangbang93.com/maven",
        "http://files.minecraftforge.net/maven" to "https://bmclapi2.bangbang93.com/maven",
    )

    fun rewrite(url: String, source: DownloadSource, customRoot: String = ""): String {
        // 空地址照原样返回
        if (url.isBlank()) return url
        when (source) {
            DownloadSource.MOJANG -> return url
            DownloadSource.BMCLAPI -> {
                for ((from, to) in BMCLAPI_RULES) {
                    if (url.startsWith(from)) return to + url.removePrefix(from)
                }
                return url
            }
            DownloadSource.CUSTOM -> {
                // Trailing slashes are trimmed because the remainder after the host starts with
                // '/', which avoids a double slash.
                val root = customRoot.trimEnd('/')
                if (root.isEmpty()) return url
                // 先标准化到 BMCLAPI 主机，再映射到用户自定义根
                val intermediate = rewrite(url, DownloadSource.BMCLAPI)
                for (host in BMCLAPI_HOSTS) {
                    if (intermediate.startsWith(host)) return root + intermediate.removePrefix(host)
                }
                // URLs whose hosts appear in neither list come back unchanged.
                return intermediate // 非官方主机：保持已标准化的形式
            }
        }
    }

    /** 版本映射：BMCLAPI 返回镜像 version/{v}/json，其余返回传入 url。 */
    fun versionJsonUrl(version: String, url: String, source: VersionListSource?): String {
        return if (source == VersionListSource.BMCLAPI) {
            "https://bmclapi2.bangbang93.com/version/$version/json"
        } else {
            url
        }
    }
}
