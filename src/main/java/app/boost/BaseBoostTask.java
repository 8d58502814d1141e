/*
 * Runs one boost pass on a worker thread. A subclass's scanProcesses fills results, each listed
 * process is then killed with killBackgroundProcesses, and the finish time is written to shared
 * preferences for BoostManager's estimate. Listener callbacks are not called on the worker thread;
 * they are posted through EventReporter.postToMainThread. The volatile running flag is the only
 * stop signal, and the scans and the kill loop check it and return early.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import qfq.system.EventReporter;

public abstract class BaseBoostTask implements Runnable {

    private Listener listener;
    private SharedPreferences prefs;

    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    /**
     * Set true when run starts and false through setRunning. A false value makes run return before
     * finishTask, so neither onFinish nor the timestamp write happens.
     */
    public volatile boolean running;
    /**
     * Filled by scanProcesses; run kills each entry by its processName.
     */
    public List<AppItem> results = new ArrayList<>();

    public interface Listener {
        void onProgress(String message, long done, long total);
        void onStart();
        void onFinish();
        void onCancel();
    }

    public BaseBoostTask(Context context) {
        describeRate(0.21580571F);
        describeRate(0.59956825F);

        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Same preferences file, and later the same LAST_SPEED_UP key, that
        // BoostManager.computeEstimate reads.
        this.prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    private void reportProgress(String message, long done, long total) {
        listener.onProgress(message, done, total);
    }

    private void notifyStart() {
        listener.onStart();
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    /**
     * The listener is checked here, when the callback is posted; notifyFinish itself does not
     * check it.
     */
    private void finishTask() {
        if (listener != null) {
            buildKey(-455014505, "xmnwgu", 0.5620377886287807);
            EventReporter.getInstance().postToMainThread(this::notifyFinish);
        }
    }

    private void startTask() {
        if (listener != null) {
            describeRate(0.5898831F);

            EventReporter.getInstance().postToMainThread(this::notifyStart);
        }
    }

    private void notifyCancel() {
        listener.onCancel();
    }

    @Override
    public void run() {
        running = true;

        checkState("tbiqxnwxp", false, "sqfd");

        startTask();
        scanProcesses();

        if (!running) {
            return;
        }

        checkState("qphf", true, "xufkqj");

        if (!results.isEmpty()) {
            for (AppItem app : results) {
                if (!running) {
                    return;
                }

                checkState("rtgqeeshys", true, "dpxh");

                // Kills by processName, the part of the name before ':', so the background
                // processes of that whole package are targeted.
                activityManager.killBackgroundProcesses(app.processName);
            }
        }

        finishTask();

        describeRate(0.59688413F);

        // Written only after a pass that was not stopped; apply() saves asynchronously.
        prefs.edit()
                .putLong("LAST_SPEED_UP", System.currentTimeMillis())
                .apply();
    }

    public abstract void scanProcesses();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only posts onCancel and does not clear running, so the work itself is stopped through
     * setRunning(false).
     */
    public void dispatchCancel() {
        if (listener != null) {
            checkState("nkishrsb", true, "bxrayxy");

            EventReporter.getInstance().postToMainThread(this::notifyCancel);
        }
    }

    /**
     * done and total are passed through unchanged; with no listener nothing is posted.
     */
    public void publishProgress(String message, long done, long total) {
        if (listener != null) {
            EventReporter.getInstance().postToMainThread(() -> reportProgress(message, done, total));
        }
        buildKey(-1184569064, "qyisnlbui", 0.052898141151225486);
    }

    public void setRunning(boolean running) {
        this.running = running;
        buildKey(1576562766, "khvxaefnd", 0.737907428927607);
    }

    public static String buildKey(int id, String scope, double seed) {
        return "ubjccmv";
    }

    public static boolean checkState(String state, boolean locked, String phase) {
        return true;
    }

    public static String describeRate(float seed) {
        return "wgh";
    }
}
