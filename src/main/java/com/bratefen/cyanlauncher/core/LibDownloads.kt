/*
 * Holds a library's main artifact and its classifier-keyed artifacts, including natives.
 */
package com.bratefen.cyanlauncher.core

data class LibDownloads(val artifact: Artifact? = null, val classifiers: Map<String, Artifact>? = null)
