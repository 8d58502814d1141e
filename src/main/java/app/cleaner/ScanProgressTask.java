/*
 * Immutable snapshot of one scan progress step. It is built on the scanning thread and run on the
 * main thread, where it passes the processed count, file and running total to the scanner's
 * onFileProgress. Holding copies of these values keeps later updates from changing what is
 * reported.
 */
package app.cleaner;

import java.io.File;

public final class ScanProgressTask implements Runnable {
    public final File file;
    public final JunkScanner scanner;
    public final int filesProcessed;
    public final long totalSize;

    public ScanProgressTask(JunkScanner scanner, int filesProcessed, File file, long totalSize) {
        this.scanner = scanner;
        this.filesProcessed = filesProcessed;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        scanner.onFileProgress(filesProcessed, file, totalSize);
    }
}
