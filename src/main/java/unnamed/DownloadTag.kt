/*
 * A download listener that writes each event into GameInstaller's shared state: a status line and
 * zero progress at start, then fractional progress, byte counts and the downloader's stats on each
 * update, and log lines for errors and for the end of the run.
 */
package unnamed

import com.bratefen.cyanlauncher.core.DownloadTask
import com.bratefen.cyanlauncher.net.DownloadListener

/** Feeds the progress card from a running download; [label] names what is being downloaded. */
class DownloadTag(private val label: String) : DownloadListener {
  override fun onStart(total: Int) {
    GameInstaller.setStatus("下载${label}（${total} 个）…")
    GameInstaller.setProgress(0f)
  }

  override fun onProgress(current: Int, total: Int, bytesRead: Long, totalBytes: Long, fileName: String?) {
    // A zero total gives 0 instead of dividing by zero; e.g. 3 of 12 gives 0.25.
    GameInstaller.setProgress(if (total > 0) current.toFloat() / total else 0f)
    GameInstaller.bytesDone.value = bytesRead
    GameInstaller.totalBytes.value = totalBytes
    // With no downloader, the speed, loading and retry fields keep their last values while
    // progress and bytes still update.
    val stats = GameInstaller.downloader?.stats() ?: return
    GameInstaller.speedBytes.value = stats.lastSpeed
    GameInstaller.setLoading(stats.segmentsInFlight > 0)
    GameInstaller.retryCount.value = stats.throttledCount
  }

  override fun onError(task: DownloadTask?, error: Exception?) {
    GameInstaller.appendLog("${label}下载出错: ${task?.label.orEmpty()} ${error?.message.orEmpty()}")
  }

  override fun onDone(total: Int, done: Int, failed: Int, elapsedMillis: Long) {
    // Integer division truncates, so 1999 ms is shown as 1 second.
    GameInstaller.appendLog("${label}下载结束: ${done}/${total}, 失败 ${failed}, 用时 ${elapsedMillis / 1000} 秒")
  }
}
