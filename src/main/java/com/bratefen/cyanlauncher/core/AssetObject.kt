/*
 * Records one asset's hash and size, both nullable and null by default.
 */
package com.bratefen.cyanlauncher.core

data class AssetObject(val hash: String? = null, val size: Long? = null)
