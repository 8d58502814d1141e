package app.scan2;

/**
 * Callbacks from JunkScanner, each delivered through EventReporter.postToMainThread.
 */
public interface ScanListener {
    void onInfo(AppJunkInfo appJunkInfo);

    void onProgress(int percent, String path, long size);

    void onTotal(long size);
}
