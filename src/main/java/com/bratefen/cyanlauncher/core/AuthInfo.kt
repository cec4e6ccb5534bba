/*
 * Bundles a player's name, UUID, access token, user type, optional ids and properties JSON.
 */
package com.bratefen.cyanlauncher.core

/** Authentication material for a player. */
data class AuthInfo(
    val playerName: String,
    val uuid: String,
    val accessToken: String = "0",
    val userType: String = "legacy",
    val xuid: String? = null,
    val clientId: String? = null,
    val userProperties: String = "{}",
) {
    companion object {
        /**
         * Only the name and a UUID derived from it are set; every other field keeps its default.
         */
        fun offline(playerName: String): AuthInfo =
            AuthInfo(playerName = playerName, uuid = OfflineAuth.offlineUuid(playerName))
    }
}
