/*
 * Parses coordinates of the form group:artifact:version[:classifier][@extension] and builds the
 * artifact's path in a repository; key() and toString() leave out the classifier and extension.
 */
package com.bratefen.cyanlauncher.core

data class MavenName(
    val group: String,
    val artifact: String,
    val version: String,
    val classifier: String? = null,
    val extension: String = "jar"
) {
    fun key(): String = "$group:$artifact:$version"
    fun toPath(): String {
        val g = group.replace('.', '/')
        val sb = StringBuilder()
            .append(artifact).append('-').append(version)
        if (!classifier.isNullOrEmpty()) sb.append('-').append(classifier)
        sb.append('.').append(extension)
        // Example: org.lwjgl:lwjgl:3.3.1:natives-linux gives
        // org/lwjgl/lwjgl/3.3.1/lwjgl-3.3.1-natives-linux.jar.
        return "$g/$artifact/$version/${sb}"
    }

    override fun toString(): String = key()

    companion object {
        fun parse(s: String): MavenName? {
            var body = s.trim()
            var ext = "jar"
            val at = body.indexOf('@')
            // The text after '@' is cut off before splitting on ':', and an empty suffix falls
            // back to jar.
            if (at >= 0) { ext = body.substring(at + 1).ifEmpty { "jar" }; body = body.substring(0, at) }
            val p = body.split(':')
            // With fewer than three parts this throws instead of returning null, and parts after
            // the fourth are ignored.
            if (p.size < 3) throw IllegalArgumentException("" + s)
            return MavenName(p[0], p[1], p[2],
                classifier = if (p.size >= 4 && p[3].isNotEmpty()) p[3] else null,
                extension = ext)
        }
    }
}
