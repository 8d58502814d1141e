/*
 * Main-thread Runnable that carries one progress snapshot from JunkScanner, made of the entry
 * number, the file and the running total, and passes it to reportFile.
 */
package app.scan2;

import java.io.File;

public final class ScanProgressTask implements Runnable {
    public final JunkScanner scanner;
    public final File file;
    public final int index;
    public final long total;

    public ScanProgressTask(JunkScanner junkScanner, int index, File file, long total) {
        this.scanner = junkScanner;
        this.index = index;
        this.file = file;
        this.total = total;
    }

    public final void run() {
        this.scanner.reportFile(this.index, this.file, this.total);
    }
}
