/*
 * Holds one saved player account and converts it to launch credentials, mapping its type key and
 * blank fields to the values AuthInfo expects.
 */
package com.bratefen.cyanlauncher.data

import com.bratefen.cyanlauncher.core.AuthInfo
import unnamed.AccountType

data class Account(
    val name: String,
    val uuid: String,
    val type: String = AccountType.OFFLINE.key(),
    val accessToken: String = "0",
    val refreshToken: String = "",
    val expiresAt: Long = 0L,
    val xuid: String = "",
    val skinModel: String = "classic",
    val addedAt: Long = System.currentTimeMillis(),
){
    /**
     * A type key that matches no known AccountType falls back to OFFLINE instead of failing.
     */
    val accountType: AccountType get() = AccountType.all().firstOrNull{ it.key() == type } ?: AccountType.OFFLINE
    /**
     * An expiresAt of zero means no expiry, so accounts left at the default never count as
     * expired.
     */
    val expired: Boolean get() = expiresAt > 0L && System.currentTimeMillis() > expiresAt
    fun toAuthInfo(): AuthInfo=AuthInfo(
        playerName = name,
        uuid = uuid,
        accessToken = accessToken.ifBlank { "0" },
        userType = if (accountType == AccountType.MICROSOFT) "msa" else "legacy",
        xuid = xuid.ifBlank { null },
        null,
    )
}
