/*
 * Receives JunkScanner output on the main thread: percentage progress with the current path and
 * running byte total, per-app records, and the final total.
 */
package app.cleaner;

public interface ScanListener {
    void onProgress(int progress, String filePath, long size);

    void onAppInfo(AppJunkInfo appJunkInfo);

    void onTotalSize(long totalSize);
}
