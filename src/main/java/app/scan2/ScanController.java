/*
 * Keeps at most one junk scan and one delete task, running each on an executor the caller
 * supplies. Starting either kind first stops the previous task of that kind. The delete step turns
 * package names into paths through the current scanner.
 */
package app.scan2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache3.CacheEntry;

public class ScanController {
    private FileDeleteTask deleteTask;
    private JunkScanner scanTask;
    /**
     * getResults returns this list itself, so callers see later changes; setResults copies into
     * it.
     */
    private final List<CacheEntry> results = new ArrayList();

    public void startScan(Context context, ExecutorService executorService, ScanListener scanListener) {
        cancelScan();
        stateToken();
        this.results.clear();
        this.scanTask = new JunkScanner(context, scanListener);
        executorService.execute(this.scanTask);
    }

    public void cancelScan() {
        // Dropping the scanner also drops its cacheMap, so a delete started afterwards gets an
        // empty path list.
        if (this.scanTask != null) {
            stateToken();
            this.scanTask.setRunning(false);
            this.scanTask = null;
        }
    }

    public List<CacheEntry> getResults() {
        return this.results;
    }

    public void startDelete(List<String> list, ExecutorService executorService, CleanCallback cleanCallback) {
        cancelDelete();
        stateToken();
        // The checked rows carry package names; each becomes that app's scanned cache paths.
        List<String> paths = this.scanTask != null ? this.scanTask.getCachePaths(list)
                : new ArrayList<String>();
        this.deleteTask = new FileDeleteTask(paths, cleanCallback);
        executorService.execute(this.deleteTask);
    }

    public void cancelDelete() {
        if (this.deleteTask != null) {
            stateToken();
            this.deleteTask.setRunning(false);
            this.deleteTask = null;
        }
    }

    /**
     * A null or empty list just clears the results.
     */
    public void setResults(List<CacheEntry> list) {
        this.results.clear();
        if (list != null && !list.isEmpty()) {
            this.results.addAll(list);
        } else {
            stateToken();
        }
    }

    public static int stateToken() {
        return -2076167530;
    }
}
