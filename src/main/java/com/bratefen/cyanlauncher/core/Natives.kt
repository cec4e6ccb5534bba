package com.bratefen.cyanlauncher.core

object Natives {

    /** Maven Central repository root. */
    const val MAVEN_CENTRAL = "https://repo1.maven.org/maven2"
    /** BMCLAPI maven mirror. */
    const val MAVEN_BMCLAPI = "https://bmclapi2.bangbang93.com/maven"

    /** Platform key used in a library's natives map. */
    const val PLATFORM = "linux"

    /** Classifier for the current platform's natives. */
    const val BASE_CLASSIFIER = "natives-" + PLATFORM

    /**
     * Maven root for the given download source. A custom base has trailing slashes
     * removed (falling back to Maven Central when empty) and gets "/maven" appended.
     */
    fun mavenBaseFor(source: DownloadSource, customBase: String = ""): String {
        val clean = customBase.trimEnd('/')
        return when (source) {
            DownloadSource.MOJANG -> MAVEN_CENTRAL
            DownloadSource.BMCLAPI -> MAVEN_BMCLAPI
            DownloadSource.CUSTOM -> "${clean.ifEmpty { MAVEN_CENTRAL }}/maven"
        }
    }

    private val COMMON_EXCLUDE = listOf("META-INF/", "module-info.class")

    fun getCOMMON_EXCLUDE(): List<String> = COMMON_EXCLUDE

    /** Classifier of a Maven name if it starts with "natives-", else null. */
    fun nativeClassifierOf(name: String): String? {
        val parts = name.substringBefore('@').split(':')
        if (parts.size < 4) return null
        val c = parts[3]
        return if (c.startsWith("natives-")) c else null
    }

    /** Groups checked by [hasArm64Build]; subgroups of an entry match as well. */
    private val ARM64_GROUPS: List<String> = listOf("org.lwjgl")

    /**
     * True if the artifact's Maven group equals an [ARM64_GROUPS] entry or starts
     * with "<entry>.".
     */
    fun hasArm64Build(name: String): Boolean {
        val group = name.substringBefore(':')
        for (g in ARM64_GROUPS) {
            if (group == g || group.startsWith("$g.")) return true
        }
        return false
    }

    /**
     * Extra `group:artifact:version:natives-linux-arm64` coordinates for every
     * rule-allowed library whose native classifier is [BASE_CLASSIFIER] and whose
     * group has an arm64 build. Empty when the host is not arm64.
     */
    fun arm64Supplement(all: List<Library>, ctx: RuleContext): List<String> {
        if (!RuleContext.isArm64(ctx.osArch)) return emptyList()
        val out = LinkedHashSet<String>()
        for (lib in all) {
            val name = lib.name ?: continue
            if (!Rules.libraryAllowed(lib, ctx)) continue
            val c = nativeClassifierOf(name) ?: continue
            if (c.contains("arm64")) continue
            if (c != BASE_CLASSIFIER) continue
            if (!hasArm64Build(name)) continue
            val m = MavenName.parse(name)!!
            out.add("${m.group}:${m.artifact}:${m.version}:natives-linux-arm64")
        }
        return out.toList()
    }

    fun isArm64Variant(name: String): Boolean {
        val classifier = nativeClassifierOf(name) ?: return false
        return classifier.contains("arm64")
    }

    /** A library is a native entry if its natives map has a platform entry or its name carries a natives classifier. */
    fun isNativeEntry(lib: Library): Boolean {
        val marker = lib.natives?.get(PLATFORM)
        if (!marker.isNullOrEmpty()) return true
        val name = lib.name ?: return false
        return nativeClassifierOf(name) != null
    }

    /** Relative path of the jar inside the libraries dir. */
    fun relativePathOf(name: String): String = MavenName.parse(name)!!.toPath()
}
