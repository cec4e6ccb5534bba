/*
 * Tests VersionInheritance, which follows inheritsFrom through a caller-supplied lookup function
 * and merges each child over its parent. The tests cover library and argument merging, inherited
 * fields, and the three failure cases: a missing parent, a missing start version, and a
 * self-reference.
 */
package com.bratefen.cyanlauncher.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class VersionInheritanceTest {

    /**
     * The parent version, whose libraries include asm 9.3, which the child overrides.
     */
    private val vanilla = VersionJson(
        id = "1.20.1", type = "release", mainClass = "net.minecraft.client.main.Main",
        libraries = listOf(Library("org.ow2.asm:asm:9.3"), Library("com.mojang:brigadier:1.0")),
        arguments = Arguments(game = listOf(ArgElement(listOf("--username")))),
        assets = "5",
    )
    /**
     * The child names the parent through inheritsFrom, and its mainClass replaces the parent's.
     */
    private val fabric = VersionJson(
        id = "fabric-1.20.1", inheritsFrom = "1.20.1", mainClass = "net.fabricmc.loader.Main",
        libraries = listOf(Library("org.ow2.asm:asm:9.6")),
        arguments = Arguments(game = listOf(ArgElement(listOf("--fabric")))),
    )

    @Test
    fun resolveMergesChildOverParent() {
        val merged = VersionInheritance.resolve("fabric-1.20.1") { mapOf("1.20.1" to vanilla, "fabric-1.20.1" to fabric)[it] }!!
        // The merged result has no inheritsFrom, so it is resolved completely.
        assertNull(merged.inheritsFrom)
        assertEquals("net.fabricmc.loader.Main", merged.mainClass)
        // Child libraries come first. The parent's asm is dropped because the child has the same
        // group and artifact. The parent's brigadier is kept.
        assertEquals(listOf("org.ow2.asm:asm:9.6", "com.mojang:brigadier:1.0"), merged.libraries.map { it.name })
        // Parent arguments come before child arguments.
        assertEquals(listOf("--username", "--fabric"), merged.arguments!!.game.flatMap { it.values })
        // assets is missing in the child and is taken from the parent.
        assertEquals("5", merged.assets)
        // jar is set to the parent id, which points the client jar at the vanilla version.
        assertEquals("1.20.1", merged.jar)
    }

    @Test
    fun mergeKeepsEveryNativeEntryOfOneArtifact() {
        val lwjgl = listOf("org.lwjgl:lwjgl:3.3.1", "org.lwjgl:lwjgl:3.3.1:natives-linux", "org.lwjgl:lwjgl:3.3.1:natives-windows")
        val merged = VersionInheritance.merge(fabric, vanilla.copy(libraries = lwjgl.map { Library(it) }))
        // Entries that differ only by native classifier are all kept, along with the plain
        // artifact.
        assertEquals(listOf("org.ow2.asm:asm:9.6") + lwjgl, merged.libraries.map { it.name })
    }

    @Test
    fun resolveFailsOnMissingParentMissingStartAndCycles() {
        // A parent the lookup cannot find throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { VersionInheritance.resolve("fabric-1.20.1") { if (it == "fabric-1.20.1") fabric else null } }
        // A start id the lookup cannot find throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { VersionInheritance.resolve("nope") { null } }
        val loop = VersionJson(id = "a", inheritsFrom = "a")
        // A version that inherits from itself is detected as a cycle instead of looping forever.
        assertThrows(IllegalStateException::class.java) { VersionInheritance.resolve("a") { loop } }
    }
}
