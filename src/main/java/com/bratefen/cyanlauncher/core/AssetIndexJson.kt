/*
 * Maps each asset name to its AssetObject entry, empty by default.
 */
package com.bratefen.cyanlauncher.core

data class AssetIndexJson(val objects: Map<String, AssetObject> = emptyMap())
