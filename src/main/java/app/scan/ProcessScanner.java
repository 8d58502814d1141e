/*
 * Base for a background scan that fills results and then kills the background processes of every
 * found package. run() sets running, posts onStart and calls the subclass's scanProcesses. Unless
 * it has been stopped, it then posts onUpdate, kills each result's package, posts onFinish and
 * records the finish time under LAST_SPEED_UP, in the same preferences that MemoryCleaner reads.
 * Listener callbacks are posted to the main thread through MainThreadPoster and are skipped when
 * no listener is set. Clearing running from another thread ends the work at the next check, with
 * no onFinish.
 */
package app.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.thread.MainThreadPoster;

public abstract class ProcessScanner implements Runnable {

    /**
     * Filled by scanProcesses on the scanning thread before onUpdate is posted.
     */
    public List<ProcessInfo> results = new ArrayList<>();

    private ScanListener listener;
    private SharedPreferences prefs;

    public String packageName;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    /**
     * Volatile, so a stop requested from another thread is seen by the loops in run and
     * scanProcesses.
     */
    public volatile boolean running;

    private void dispatchStart() {
        listener.onStart();
    }

    private void dispatchProgress(String name, long size, long total) {
        listener.onProgress(name, size, total);
    }

    private void dispatchUpdate() {
        listener.onUpdate();
    }

    private void dispatchFinish() {
        listener.onFinish();
    }

    /**
     * Callbacks arrive on the main thread: onStart, then onProgress for each item, onUpdate after
     * scanning, and onFinish after killing.
     */
    public interface ScanListener {
        public void onStart();
        public void onProgress(String name, long size, long total);
        public void onUpdate();
        public void onFinish();
    }

    public ProcessScanner(Context context) {
        traceStep(65156265);
        // The host app's own package, which the scanners leave out of results so it is never
        // killed.
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        getTag();
    }

    private void postStart() {
        if (null != listener) {
            traceStep(450456723);
            MainThreadPoster.getInstance().post(() -> dispatchStart());
        }
    }

    public void postProgress(String name, long size, long total) {
        if (null != listener) {
            getTag();
            MainThreadPoster.getInstance().post(() -> dispatchProgress(name, size, total));
        }
    }

    public void postUpdate() {
        if (null != listener) {
            getTag();
            MainThreadPoster.getInstance().post(() -> dispatchUpdate());
        }
    }

    private void postFinish() {
        if (null != listener) {
            getTag();
            MainThreadPoster.getInstance().post(() -> dispatchFinish());
        }
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
        getTag();
    }

    @Override
    public void run() {
        // Set at the start of run, so a setRunning(false) made before run begins has no effect.
        running = true;
        getTag();
        postStart();
        scanProcesses();
        // A stopped scan returns without onUpdate, onFinish or saving the time.
        if (!running) {
            return;
        }

        traceStep(938749560);
        postUpdate();
        if (!results.isEmpty()) {
            for (ProcessInfo info : results) {
                if (!running) {
                    return;
                }

                // Asks the system to kill this package's background processes, once for each entry
                // in results.
                activityManager.killBackgroundProcesses(info.packageName);
            }
        }

        traceStep(-301997912);
        postFinish();
        // remember when the last clean-up finished
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public abstract void scanProcesses();

    public void setRunning(boolean running) {
        this.running = running;
        isSupported();
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getTag() {
        return "elatpvjv";
    }

    public static void adjustDelay(double a, int b, double c) {

    }

    public static void traceStep(int a) {

    }
}
