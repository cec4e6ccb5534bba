/*
 * Holds the outcome of installing one version (file counts, bytes, native-library counts, per-file
 * failures and elapsed time) and renders it as a one-line Chinese status message.
 */
package com.bratefen.cyanlauncher.net

data class InstallResult(
    val versionId: String,
    val totalFiles: Int,
    val failedLibraries: Int,
    val failedAssets: Int,
    val assetFiles: Int,
    val bytes: Long,
    val nativesExtracted: Int,
    val arm64Natives: Int = 0,
    val failures: List<DownloadFailure> = emptyList(),
    val elapsedMs: Long = 0,
) {
    /**
     * Success depends only on the failures list, so nonzero failedLibraries or failedAssets with
     * an empty list still counts as ok.
     */
    val ok: Boolean get() = failures.isEmpty()

    fun summary(): String = if (ok) {
        "安装完成：$totalFiles 个文件, 解压原生库 $nativesExtracted 个（arm64 $arm64Natives 个）"
    } else {
        "安装未完成：${failures.size} 个文件失败（库/原生库 $failedLibraries, 资源 $failedAssets）"
    }
}
