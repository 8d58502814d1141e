/*
 * Callback contract for a download: overall and per-segment byte progress, completion, errors,
 * non-fatal warnings, and a shouldRetry answer the listener gives for a failure.
 */
package download;

/**
 * 下载进度监听器
 */
public interface DownloadListener2 {
    /**
     * 下载进度回调
     */
    void onProgress(long downloaded);

    void onSegmentProgress(DownloadSegment segment, long downloaded, long total);

    /**
     * 下载完成回调
     */
    void onComplete();

    /**
     * 下载错误回调
     *
     * @param e 异常信息
     */
    void onError(Exception e);

    void onWarning(Exception e);

    boolean shouldRetry(Exception e);

}
