package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.core.DownloadTask

/** A download that did not succeed. */
data class DownloadFailure(
    val task: DownloadTask,
    val message: String,
    val url: String,
) {
    /**
     * Falls back to the file name of the destination path when the label is blank.
     */
    val fileName: String get() = if (task.label.isNotBlank()) task.label else task.destPath.substringAfterLast('/')

    /** Human-readable one-line description. */
    fun describe(): String = "$fileName — $message"
}
