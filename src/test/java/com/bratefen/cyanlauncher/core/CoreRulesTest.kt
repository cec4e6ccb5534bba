/*
 * Unit tests for the launcher core that need no network. They cover parsing a version JSON whose
 * argument lists mix plain strings with rule objects, and rule evaluation against an OS, arch and
 * feature context. They also cover Maven-coordinate paths and native classifiers, download
 * planning with mirror rewriting, launch-argument expansion, and helpers for names, sources and
 * loaders.
 */
package com.bratefen.cyanlauncher.core

import com.bratefen.cyanlauncher.net.CommunitySource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreRulesTest {

    /**
     * The shared fixture has three libraries. One has no rules, one is Linux-only natives, and one
     * is macOS-only with no downloads. Its game arguments include a demo flag whose feature is
     * never granted and a resolution pair that needs has_custom_resolution.
     */
    private val versionJson = """
        {"id":"1.20.1","type":"release","mainClass":"net.minecraft.client.main.Main","assets":"5",
         "assetIndex":{"id":"5","sha1":"aa","size":10,"url":"https://piston-meta.mojang.com/v1/packages/aa/5.json"},
         "arguments":{
           "game":["--username","${'$'}{auth_player_name}",{"rules":[{"action":"allow","features":{"is_demo_user":true}}],"value":"--demo"},
                   {"rules":[{"action":"allow","features":{"has_custom_resolution":true}}],"value":["--width","${'$'}{resolution_width}"]}],
           "jvm":[{"rules":[{"action":"allow","os":{"name":"osx"}}],"value":"-XstartOnFirstThread"},"-cp","${'$'}{classpath}"]},
         "libraries":[
           {"name":"com.mojang:brigadier:1.1.8","downloads":{"artifact":{"path":"com/mojang/brigadier/1.1.8/brigadier-1.1.8.jar","url":"https://libraries.minecraft.net/com/mojang/brigadier/1.1.8/brigadier-1.1.8.jar","sha1":"bb","size":5}}},
           {"name":"org.lwjgl:lwjgl:3.3.1:natives-linux","rules":[{"action":"allow","os":{"name":"linux"}}],
            "downloads":{"artifact":{"path":"org/lwjgl/lwjgl/3.3.1/lwjgl-3.3.1-natives-linux.jar","url":"https://libraries.minecraft.net/org/lwjgl/lwjgl/3.3.1/lwjgl-3.3.1-natives-linux.jar","sha1":"cc","size":7}}},
           {"name":"ca.weblite:java-objc-bridge:1.1","rules":[{"action":"allow","os":{"name":"osx"}}]}]}
    """.trimIndent()

    @Test
    fun parsesPolymorphicArgumentsAndRequiresId() {
        val vj = VersionJsonParser.parseVersion(versionJson)
        // A plain string element parses to one value. The next string is element 1, the demo
        // object is 2, and the resolution object is 3.
        assertEquals(listOf("--username"), vj.arguments!!.game[0].values)
        // An object whose value is an array keeps every string, and placeholders stay unexpanded
        // at parse time.
        assertEquals(listOf("--width", "\${resolution_width}"), vj.arguments!!.game[3].values)
        assertEquals("osx", vj.arguments!!.jvm[0].rules!![0].os!!.name)
        // The rules-only library with no downloads still counts.
        assertEquals(3, vj.libraries.size)
        // An empty id is rejected.
        assertTrue(runCatching { VersionJsonParser.requireId(VersionJson(id = ""), "x") }.isFailure)
    }

    @Test
    fun rulesDecideByLastMatchOsArchVersionAndFeatures() {
        // The arguments are OS name "linux", OS version "Android", arch "arm64", and the granted
        // feature set.
        val linux = RuleContext("linux", "Android", "arm64", setOf("has_custom_resolution"))
        // Null rules mean the entry is allowed.
        assertTrue(Rules.evaluate(null, linux))
        // OS names are compared without regard to case.
        assertTrue(Rules.evaluate(listOf(Rule("allow", RuleOs(name = "LINUX"))), linux))
        // The last matching rule decides. allow then a matching disallow gives false.
        assertFalse(Rules.evaluate(listOf(Rule("allow"), Rule("disallow", RuleOs(name = "linux"))), linux))
        // When no allow rule matches, the result is false.
        assertFalse(Rules.evaluate(listOf(Rule("allow", RuleOs(name = "osx"))), linux))
        // aarch64 in a rule matches the context arch arm64.
        assertTrue(Rules.evaluate(listOf(Rule("allow", RuleOs(arch = "aarch64"))), linux))
        // The OS version is matched as a regex against "Android", and this pattern does not match.
        assertFalse(Rules.evaluate(listOf(Rule("allow", RuleOs(version = "^10\\."))), linux))
        // A required feature that is absent from the context set fails the rule.
        assertFalse(Rules.evaluate(listOf(Rule("allow", features = mapOf("is_demo_user" to true))), linux))
        assertTrue(Rules.evaluate(listOf(Rule("allow", features = mapOf("has_custom_resolution" to true))), linux))
    }

    @Test
    fun mavenNamesAndNativesSplitOnColons() {
        // Text after "@" becomes the file extension, and the fourth segment becomes the classifier
        // in the file name.
        val m = MavenName.parse("org.lwjgl:lwjgl:3.3.1:natives-linux@zip")!!
        assertEquals("org/lwjgl/lwjgl/3.3.1/lwjgl-3.3.1-natives-linux.zip", m.toPath())
        // A name without colon-separated parts throws instead of returning null.
        assertTrue(runCatching { MavenName.parse("broken") }.isFailure)
        assertEquals("natives-linux", Natives.nativeClassifierOf("org.lwjgl:lwjgl:3.3.1:natives-linux"))
        assertNull(Natives.nativeClassifierOf("org.lwjgl:lwjgl:3.3.1"))
        assertTrue(Natives.isArm64Variant("org.lwjgl:lwjgl:3.3.1:natives-linux-arm64"))
        assertFalse(Natives.isArm64Variant("org.lwjgl:lwjgl:3.3.1:natives-linux"))
        val libs = VersionJsonParser.parseVersion(versionJson).libraries
        // On arm64, the Linux natives entry adds a companion "-arm64" coordinate. On x86_64,
        // nothing is added.
        assertEquals(listOf("org.lwjgl:lwjgl:3.3.1:natives-linux-arm64"), Natives.arm64Supplement(libs, RuleContext("linux", "Android", "arm64")))
        assertEquals(emptyList<String>(), Natives.arm64Supplement(libs, RuleContext("linux", "Android", "x86_64")))
    }

    @Test
    fun downloadPlanRewritesToTheMirrorAndAddsArm64Natives() {
        val vj = VersionJsonParser.parseVersion(versionJson)
        // With the custom source, every URL is rebuilt on the given base. includeAssets also adds
        // the asset index.
        val tasks = DownloadPlanner.plan(vj, GamePaths("/g"), DownloadSource.CUSTOM, "http://127.0.0.1:9/", includeAssets = true)
        val urls = tasks.map { it.url }
        // Library artifacts move under the base's "maven/" path, keeping their repository path.
        assertTrue(urls.toString(), "http://127.0.0.1:9/maven/com/mojang/brigadier/1.1.8/brigadier-1.1.8.jar" in urls)
        assertTrue(urls.toString(), urls.any { it.endsWith("lwjgl-3.3.1-natives-linux-arm64.jar") })
        // The macOS-only library produces no task on this context.
        assertFalse(urls.toString(), urls.any { it.contains("objc") })
        // The asset index keeps its path after its host is swapped for the base.
        assertTrue(urls.toString(), "http://127.0.0.1:9/v1/packages/aa/5.json" in urls)
        // Asset-object URLs move to the BMCLAPI mirror's assets path, keeping the two-level hash
        // path.
        assertEquals("https://bmclapi2.bangbang93.com/assets/ab/abcd", SourceRewriter.rewrite("https://resources.download.minecraft.net/ab/abcd", DownloadSource.BMCLAPI))
    }

    @Test
    fun launchPlanExpandsRulesAndPlaceholders() {
        val vj = VersionJsonParser.parseVersion(versionJson)
        // customResolution with width 1280 grants the resolution feature for the game arguments
        // below.
        val opts = LaunchOptions("1.20.1", "/g/inst", "/g/assets", "5", "/g/natives", "/g/libraries", "java",
            auth = AuthInfo.offline("Steve"), customResolution = true, width = 1280)
        val plan = LaunchPlanner.build(vj, opts, "/g/versions/1.20.1/1.20.1.jar")
        // The demo flag is dropped because its feature is not granted. The placeholders are
        // replaced by the player name and the width.
        assertEquals(listOf("--username", "Steve", "--width", "1280"), plan.gameArgs)
        assertFalse(plan.jvmArgs.contains("-XstartOnFirstThread"))
        // The classpath lists the rule-free library, then the client jar, joined with ':'. The
        // natives library is left off the classpath.
        assertTrue(plan.jvmArgs.contains("/g/libraries/com/mojang/brigadier/1.1.8/brigadier-1.1.8.jar:/g/versions/1.20.1/1.20.1.jar"))
        // The Linux natives library goes to plan.natives instead.
        assertEquals(listOf("org/lwjgl/lwjgl/3.3.1/lwjgl-3.3.1-natives-linux.jar"), plan.natives.map { it.path })
        // The legacy minecraftArguments string is split on spaces. auth_uuid becomes the offline
        // UUID without dashes.
        val legacy = LaunchPlanner.build(VersionJson(id = "1.7.10", minecraftArguments = "--username \${auth_player_name} --uuid \${auth_uuid}"), opts, "c.jar")
        assertEquals(listOf("--username", "Steve", "--uuid", OfflineAuth.offlineUuid("Steve").replace("-", "")), legacy.gameArgs)
    }

    @Test
    fun namesSourcesAndLoadersResolve() {
        // null means the name is valid. A blank name and a name with a space each produce their
        // own message.
        assertNull(OfflineAuth.validateName("Steve_1"))
        assertEquals("请输入用户名", OfflineAuth.validateName("  "))
        assertEquals("用户名只能包含字母、数字、下划线", OfflineAuth.validateName("Ste ve"))
        // The offline UUID depends only on the name, so it is the same on every call.
        assertEquals(OfflineAuth.offlineUuid("Steve"), OfflineAuth.offlineUuid("Steve"))
        // Index 14 is the UUID version digit, and '3' marks a name-based version-3 UUID.
        assertEquals('3', OfflineAuth.offlineUuid("Steve")[14])
        // An unknown source name falls back to BMCLAPI.
        assertEquals(DownloadSource.BMCLAPI, DownloadSource.Companion.of("nope"))
        assertEquals("http://127.0.0.1:1/m.json", VersionListSource.Companion.urlOf("custom", "http://127.0.0.1:1/m.json"))
        // A blank custom URL falls back to the BMCLAPI list URL.
        assertEquals(VersionListSource.BMCLAPI.url, VersionListSource.Companion.urlOf("custom", " "))
        // Entries are trimmed, unknown names are skipped, and input order is kept.
        assertEquals(listOf(CommunitySource.CURSEFORGE, CommunitySource.MODRINTH), CommunitySource.Companion.parseList(" curseforge,x,modrinth"))
        assertEquals("Fabric", GamePaths.Companion.guessLoader("fabric-loader-0.15.0-1.20.1"))
        assertEquals("NeoForge", GamePaths.Companion.guessLoader("1.20.1-NeoForge-47"))
        // A loader suffix is cut from the version id, and a plain id is returned unchanged.
        assertEquals("1.20.1", GamePaths.Companion.vanillaBase("1.20.1-forge-47.1.0"))
        assertEquals("1.20.1", GamePaths.Companion.vanillaBase("1.20.1"))
        val manifest = VersionJsonParser.parseManifest("""{"versions":[{"id":"1.20.1","type":"release"},{"id":"23w01a","type":"snapshot"},{"id":"a1.0","type":"old_alpha"}]}""")
        assertEquals(listOf("正式版", "快照版", "远古 Alpha"), manifest.versions.map { it.label() })
        // With only the second flag set and an empty query, only the snapshot remains.
        assertEquals(listOf("23w01a"), DownloadPlanner.filterVersions(manifest, false, true, false, "").map { it.id })
    }
}
