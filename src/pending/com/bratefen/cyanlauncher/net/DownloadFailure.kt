package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.core.DownloadTask

import unnamed.sk1

/** A download that did not succeed. */
data class DownloadFailure(
    val task: DownloadTask,
    val message: String,
    val url: String,
) {
    /**
     * Falls back to sk1.Q of the destination path when the label is blank.
     */
    val fileName: String get() = if (task.label.isNotBlank()) task.label else sk1.Q(task.destPath)

    /** Human-readable one-line description. */
    fun describe(): String = "$fileName — $message"
}
