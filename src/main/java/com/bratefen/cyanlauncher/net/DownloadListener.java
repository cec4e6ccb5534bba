package com.bratefen.cyanlauncher.net;

import com.bratefen.cyanlauncher.core.DownloadTask;

/**
 * 下载进度与错误回调。
 */
public interface DownloadListener {
    /** 下载开始。 */
    void onStart(int total);

    /** 下载进度。 */
    void onProgress(int current, int total, long bytesRead, long totalBytes, String fileName);

    /** 某个任务下载失败。 */
    void onError(DownloadTask task, Exception error);

    /** 全部下载结束。 */
    void onDone(int total, int done, int failed, long elapsedMillis);
}
