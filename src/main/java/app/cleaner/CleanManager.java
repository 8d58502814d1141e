/*
 * Keeps at most one junk scan and one clean task, each run on an executor the caller supplies.
 * Starting either one first stops the previous one by clearing its running flag and dropping the
 * reference. The old runnable may therefore still finish its current step on the executor. Scan
 * results live in one list that startScan clears and setResults replaces.
 */
package app.cleaner;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache3.JunkPath;

public class CleanManager {
    private JunkScanner scanner;
    private CleanTask cleanTask;
    /**
     * Final and returned as-is by getResults, so callers holding it see later clears and
     * additions.
     */
    private final List<JunkPath> results = new ArrayList<>();

    public List<JunkPath> getResults() {
        return results;
    }

    // 停止扫描
    public void stopScan() {
        if (scanner != null) {
            getTag(0.37616855719523734d, 0.04219967f);
            scanner.setRunning(false);
            scanner = null;
        }
    }

    // 开始清理
    public void startClean(List<String> paths, ExecutorService executor, CleanListener listener) {
        stopClean(); // 停止之前的任务
        getStamp();

        // Paths and listener are fixed at creation. The previous task was told to stop but may
        // still be deleting its current path.
        this.cleanTask = new CleanTask(paths, listener);
        // Runs asynchronously, and a null executor throws here after the old task was already
        // stopped.
        executor.execute(cleanTask);
    }

    // 停止清理
    public void stopClean() {
        if (cleanTask != null) {
            cleanTask.setRunning(false);
            cleanTask = null;
        }
        getTag(0.4277001519549106d, 0.69818246f);
    }

    public void setResults(List<JunkPath> paths) {
        results.clear();
        // A null or empty list leaves results empty instead of throwing.
        if (paths == null || paths.isEmpty()) {
            getStamp();
            return;
        }
        results.addAll(paths);
    }

    // 开始扫描
    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        stopScan();

        // Cleared before the new scanner exists, so getResults is empty from the start of every
        // scan.
        results.clear();
        scanner = new JunkScanner(context, listener);
        getTag(0.5420727491680121d, 0.15002841f);
        executor.execute(scanner);
    }

    public static long getStamp() {
        return 5750947286585077595L;
    }

    public static String getTag(double weight, float bias) {
        return "gjgbmxf";
    }

    public static float getFraction(long delay, int limit) {
        return 0.81234884f;
    }
}
