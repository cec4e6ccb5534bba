/*
 * Sums up a natives directory scan as a readiness flag and a user-facing status message.
 */
package com.bratefen.cyanlauncher.net

/** 原生库目录的快照：目录里的条目总数 + arm64 命中数。 */
data class NativesHealth(
    val fileCount: Int,
    val arm64Count: Int,
    val dirExists: Boolean,
) {
    /** 是否"够用"——只要有一份 arm64 库就认为已就绪。 */
    val ready: Boolean get() = fileCount > 0 && arm64Count > 0

    /** 人话描述。 */
    fun describe(): String = when {
        // Branches are checked in order, so a missing directory is reported before any count.
        !dirExists -> "还没解压原生库"
        fileCount == 0 -> "原生库目录是空的"
        arm64Count == 0 -> "原生库全是非 arm64 的（手机装的是 x86_64 版本, 起不来）"
        else -> "原生库 $fileCount 个, 其中 arm64 $arm64Count 个"
    }
}
