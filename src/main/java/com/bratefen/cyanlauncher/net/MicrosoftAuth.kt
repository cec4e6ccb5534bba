/*
 * Signs a user in through an OAuth device-code flow and turns the result into a game account
 * through a chain of token exchanges. requestDeviceCode gets a code to show the user, pollToken
 * waits at TOKEN_URL for an MsaToken, xboxLiveChain trades it for an XSTS token and user hash,
 * loginWithXbox trades those for a MinecraftToken, and profile reads name, uuid and skin model.
 * login runs them in that order, because each step consumes the previous step's output. Requests
 * run on Dispatchers.IO through postRaw or getRaw, and rejected responses are raised with error(),
 * so callers see IllegalStateException.
 */
package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.data.Account
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AccountType

/**
 * Stateless singleton: nothing is cached between calls, so every token must be passed back in by
 * the caller.
 */
object MicrosoftAuth {

    /**
     * Parsed device-code response; intervalSec and expiresInSec fall back to 5 and 900 when the
     * server omits them.
     */
    data class DeviceCode(
        val deviceCode: String,
        val userCode: String,
        val verificationUri: String,
        val message: String,
        val intervalSec: Int,
        val expiresInSec: Int,
    )

    /**
     * refreshToken is empty when the poll response carries none, which refresh would then send
     * as-is.
     */
    data class MsaToken(val accessToken: String, val refreshToken: String, val expiresInSec: Int)
    data class MinecraftToken(val accessToken: String, val expiresInSec: Int)
    /**
     * skinModel is "classic" whenever the first skin's variant can't be read.
     */
    data class MinecraftProfile(val uuid: String, val name: String, val skinModel: String)

    private const val DEVICE_CODE_URL = "https://login.microsoftonline.com/consumers/oauth2/v2.0/devicecode"
    private const val TOKEN_URL = "https://login.microsoftonline.com/consumers/oauth2/v2.0/token"
    private const val SCOPE = "XboxLive.signin offline_access"
    private const val XBL_URL = "https://user.auth.xboxlive.com/user/authenticate"
    private const val XSTS_URL = "https://xsts.auth.xboxlive.com/xsts/authorize"
    private const val MC_LOGIN_URL = "https://api.minecraftservices.com/authentication/login_with_xbox"
    private const val MC_PROFILE_URL = "https://api.minecraftservices.com/minecraft/profile"
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * Wraps postRaw for steps where any non-2xx status is fatal; the message keeps only the first
     * 200 characters of the body.
     */
    private fun post(url: String, body: RequestBody, accessToken: String? = null): String {
        val (code, text) = postRaw(url, body, accessToken)
        if (code !in 200..299) {
            error("HTTP $code: ${text.take(200)}")
        }
        return text
    }

    /**
     * Returns status and body without judging the status, so callers that must read error bodies
     * (polling, XSTS, game login) can branch on them.
     */
    private fun postRaw(url: String, body: RequestBody, accessToken: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(url)
            .header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://app.example)").apply {
                if (accessToken != null) {
                    header("Authorization", "Bearer $accessToken")
                }
            }
            .post(body)
            .build()
        // use closes the response even when return or an exception leaves the block; a missing
        // body becomes "".
        Http.client.newCall(request).execute().use { resp ->
            return resp.code to (resp.body?.string() ?: "")
        }
    }

    /**
     * Same as postRaw but a GET, used only for the profile read.
     */
    private fun getRaw(url: String, accessToken: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(url)
            .header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://app.example)").apply {
                if (accessToken != null) {
                    header("Authorization", "Bearer $accessToken")
                }
            }
            .get()
            .build()
        Http.client.newCall(request).execute().use { resp ->
            return resp.code to (resp.body?.string() ?: "")
        }
    }

    suspend fun requestDeviceCode(clientId: String): DeviceCode = withContext(Dispatchers.IO) {
        // A blank id fails fast with IllegalArgumentException before any request is sent.
        require(clientId.isNotBlank()) { "请先填写 Azure 应用的 client id" }
        val form = FormBody.Builder()
            .add("client_id", clientId)
            .add("scope", SCOPE)
            .build()
        // post throws on non-2xx, so a rejected client id never reaches the JSON parsing below.
        val json = JsonParser.parseString(post(DEVICE_CODE_URL, form)).asJsonObject
        DeviceCode(
            deviceCode = json.get("device_code").asString!!,
            userCode = json.get("user_code").asString!!,
            verificationUri = json.get("verification_uri")?.asString ?: "https://microsoft.com/link",
            message = json.get("message")?.asString ?: "",
            intervalSec = json.get("interval")?.asInt ?: 5,
            expiresInSec = json.get("expires_in")?.asInt ?: 900,
        )
    }

    suspend fun pollToken(
        clientId: String, deviceCode: String, intervalSec: Int = 5,
        maxRounds: Int = 180, onWait: (Int) -> Unit = {},
    ): MsaToken = withContext(Dispatchers.IO) {
        // Each round makes one request and at most one delay; with the defaults, 180 pending
        // rounds of 5 s give about 900 s of waiting before giving up.
        repeat(maxRounds) { i ->
            val form = FormBody.Builder()
                .add("grant_type", "urn:ietf:params:oauth:grant-type:device_code")
                .add("client_id", clientId)
                .add("device_code", deviceCode)
                .build()
            // postRaw is needed here because a pending authorization comes back as a non-2xx
            // status with an error field, not as a failure.
            val (code, text) = postRaw(TOKEN_URL, form)
            if (code == 200) {
                val json = JsonParser.parseString(text).asJsonObject
                return@withContext MsaToken(
                    accessToken = json.get("access_token").asString!!,
                    refreshToken = json.get("refresh_token")?.asString ?: "",
                    expiresInSec = json.get("expires_in")?.asInt ?: 3600,
                )
            }
            // A body that isn't JSON or lacks "error" yields "", which falls to the generic
            // failure branch below.
            val reason = runCatching {
                JsonParser.parseString(text).asJsonObject.get("error")?.asString ?: ""
            }.getOrDefault("")
            // onWait receives the 1-based round number
            when (reason) {
                "authorization_pending" -> { onWait(i + 1); delay(intervalSec * 1000L) }
                "slow_down" -> { onWait(i + 1); delay((intervalSec + 5) * 1000L) }
                "authorization_declined" -> error("你在网页上拒绝了授权")
                "expired_token" -> error("设备码已过期, 请重新获取")
                else -> error("登录失败($code): ${text.take(200)}")
            }
        }
        // Reached only when every round saw a pending or slow-down reply.
        error("等待授权超时, 请重试")
    }

    /**
     * Exchanges a stored refresh token for a new MsaToken without user interaction.
     */
    suspend fun refresh(clientId: String, refreshToken: String): MsaToken = withContext(Dispatchers.IO) {
        val form = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("client_id", clientId)
            .add("refresh_token", refreshToken)
            .add("scope", SCOPE)
            .build()
        val json = JsonParser.parseString(post(TOKEN_URL, form)).asJsonObject
        // If the response omits refresh_token, the old one is kept so the caller still has
        // something to store.
        MsaToken(
            accessToken = json.get("access_token").asString!!,
            refreshToken = json.get("refresh_token")?.asString ?: refreshToken,
            expiresInSec = json.get("expires_in")?.asInt ?: 3600,
        )
    }

    /** Returns the XSTS token and the user hash (uhs). */
    suspend fun xboxLiveChain(msaAccessToken: String): Pair<String, String> = withContext(Dispatchers.IO) {
        // The MsaToken access token is embedded in the RpsTicket field; post throws on any non-2xx
        // reply.
        val xbl = JsonParser.parseString(
            post(XBL_URL, """
            {"Properties":{"AuthMethod":"RPS","SiteName":"user.auth.xboxlive.com","RpsTicket":"d=$msaAccessToken"},
             "RelyingParty":"http://auth.xboxlive.com","TokenType":"JWT"}
        """.trimIndent().toRequestBody(JSON))
        ).asJsonObject
        val xblToken = xbl.get("Token").asString
        // The user hash is read from the first entry of DisplayClaims.xui; a missing or empty
        // array throws here.
        val uhs = xbl.getAsJsonObject("DisplayClaims").getAsJsonArray("xui")[0].asJsonObject.get("uhs").asString

        // The XSTS request carries the XBL token from the step above.
        val xstsBody = """
            {"Properties":{"SandboxId":"RETAIL","UserTokens":["$xblToken"]},
             "RelyingParty":"rp://api.minecraftservices.com/","TokenType":"JWT"}
        """.trimIndent().toRequestBody(JSON)
        // postRaw is used so the XErr field of a rejection can be read.
        val (code, text) = postRaw(XSTS_URL, xstsBody)
        if (code != 200) {
            // XErr becomes 0 when the body isn't JSON or has no XErr, which lands in the generic
            // message.
            val xerr = runCatching {
                JsonParser.parseString(text).asJsonObject.get("XErr")?.asLong ?: 0L
            }.getOrDefault(0L)
            // Map known XSTS error codes to user-facing messages
            error(
                when (xerr) {
                    2148916233L -> "这个微软账号还没有 Xbox 档案, 请先去 xbox.com 创建一个"
                    2148916235L -> "你所在地区不支持 Xbox Live"
                    2148916238L -> "未成年账号需要先加入家庭组"
                    else -> "XSTS 授权失败($code), XErr=$xerr"
                }
            )
        }
        // Pairs the XSTS token with the uhs from the XBL step, in the order loginWithXbox's caller
        // unpacks them.
        Pair(JsonParser.parseString(text).asJsonObject.get("Token").asString, uhs)
    }

    suspend fun loginWithXbox(uhs: String, xstsToken: String): MinecraftToken = withContext(Dispatchers.IO) {
        // The identity token joins the user hash and XSTS token in one string, e.g. uhs "abc" and
        // token "t" give "XBL3.0 x=abc;t".
        val body = """{"identityToken":"XBL3.0 x=$uhs;$xstsToken"}""".toRequestBody(JSON)
        val (code, text) = postRaw(MC_LOGIN_URL, body)
        if (code != 200) {
            error("Minecraft 登录失败($code): ${text.take(200)}")
        }
        val json = JsonParser.parseString(text).asJsonObject
        MinecraftToken(
            accessToken = json.get("access_token").asString!!,
            expiresInSec = json.get("expires_in")?.asInt ?: 86400,
        )
    }

    /**
     * Reads the player profile with the game access token as a bearer header.
     */
    suspend fun profile(mcAccessToken: String): MinecraftProfile = withContext(Dispatchers.IO) {
        val (code, text) = getRaw(MC_PROFILE_URL, mcAccessToken)
        // 404 is checked before the generic non-200 case so it gets its own message.
        if (code == 404) error("这个账号没有购买 Minecraft Java 版")
        if (code != 200) error("获取玩家档案失败($code): ${text.take(200)}")
        val json = JsonParser.parseString(text).asJsonObject
        // runCatching covers a missing or empty skins array, so skinModel falls back to "classic"
        // instead of failing the login.
        MinecraftProfile(
            uuid = json.get("id").asString!!,
            name = json.get("name").asString!!,
            skinModel = runCatching { json.getAsJsonArray("skins")[0].asJsonObject.get("variant")?.asString }
                .getOrNull() ?: "classic",
        )
    }

    suspend fun login(
        clientId: String,
        onDeviceCode: (DeviceCode) -> Unit,
        onWait: (Int) -> Unit = {},
    ): Account {
        // onDeviceCode fires before polling starts, so the caller can show userCode and
        // verificationUri while pollToken waits.
        val dc = requestDeviceCode(clientId)
        onDeviceCode(dc)
        val msa = pollToken(clientId, dc.deviceCode, dc.intervalSec, onWait = onWait)
        val xb = xboxLiveChain(msa.accessToken)
        // xb.second is the uhs and xb.first the XSTS token, matching loginWithXbox's parameter
        // order.
        val mc = loginWithXbox(xb.second, xb.first)
        val prof = profile(mc.accessToken)
        // Stores the game access token but the MsaToken refresh token; expiresAt is milliseconds,
        // e.g. the 86400 s default adds 86,400,000 ms, multiplied as Long so it stays out of Int
        // arithmetic.
        return Account(
            type = AccountType.MICROSOFT.key(),
            name = prof.name,
            uuid = prof.uuid,
            accessToken = mc.accessToken,
            refreshToken = msa.refreshToken,
            expiresAt = System.currentTimeMillis() + mc.expiresInSec * 1000L,
            xuid = xb.second,
            skinModel = prof.skinModel,
        )
    }
}
