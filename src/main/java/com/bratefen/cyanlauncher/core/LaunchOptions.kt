/*
 * Gathers the settings for launching one game version: directory and Java paths, memory and window
 * size, authentication, extra JVM and game arguments, and optional server, logging and Android JVM
 * profile settings.
 */
package com.bratefen.cyanlauncher.core

/**
 * Only versionId, the six path fields, assetsIndexName and auth lack defaults and must always be
 * supplied.
 */
data class LaunchOptions(
    val versionId: String,
    val gameDir: String,
    val assetsRoot: String,
    val assetsIndexName: String,
    val nativesDir: String,
    val libraryDir: String,
    val javaPath: String,
    val maxMemoryMb: Int = 2048,
    val minMemoryMb: Int = 0,
    val width: Int = 854,
    val height: Int = 480,
    val fullscreen: Boolean = false,
    val auth: AuthInfo,
    val launcherVersion: String = "1.0.0",
    val versionType: String = "release",
    val extraJvmArgs: List<String> = emptyList(),
    val extraGameArgs: List<String> = emptyList(),
    val logConfigPath: String? = null,
    val server: String? = null,
    val port: String? = null,
    val demo: Boolean = false,
    val customResolution: Boolean = false,
    // Android-specific JVM profile.
    val androidProfile: AndroidJvmProfile = AndroidJvmProfile.DEFAULT
)
