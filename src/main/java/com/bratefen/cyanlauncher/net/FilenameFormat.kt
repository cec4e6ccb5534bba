package com.bratefen.cyanlauncher.net

/** Expands a file name template: {name} {version} {loader} {game} {ext}. */
object FilenameFormat {

    /** The extension of [filename] is appended when the template has no {ext}. */
    fun format(fmt: String, name: String, version: String, loader: String, game: String, filename: String): String {
        val ext = filename.substringAfterLast('.', "")
        val base = fmt.ifBlank { "{name}-{version}" }
            .replace("{name}", name).replace("{version}", version).replace("{loader}", loader)
            .replace("{game}", game).replace("{ext}", ext)
            .replace(Regex("[\\\\/:*?\"<>|]"), "_")
        return if (fmt.contains("{ext}") || ext.isEmpty()) base else "$base.$ext"
    }

    fun preview(fmt: String): String = format(fmt, "Sodium", "0.5.8", "fabric", "1.20.1", "sodium-fabric-0.5.8.jar")
}
