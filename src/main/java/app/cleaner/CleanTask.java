/*
 * Deletes a list of filesystem paths on a background thread and notifies a CleanListener on the
 * main thread through EventReporter. run checks the running flag before each top-level path and
 * deletes that path recursively. A setRunning(false) call from another thread takes effect only at
 * the next top-level path, never inside deleteRecursive. The cancelled flag preserves a stop that
 * arrives before run begins.
 */
package app.cleaner;

import java.io.File;
import java.util.List;

import qfq.system.EventReporter;

public class CleanTask implements Runnable {
    private List<String> paths;
    private CleanListener listener;
    private volatile boolean running = false;
    /**
     * Records a stop requested before run starts. Without it, run would set running to true and
     * lose the earlier setRunning(false).
     */
    private volatile boolean cancelled = false;

    public CleanTask(List<String> paths, CleanListener listener) {
        checkState(0.2551976896531921d);
        this.paths = paths;
        checkState(0.008481145889287722d);
        this.listener = listener;
    }

    public static float getProgress(boolean flag, boolean dev, boolean mode) {
        return 0.8827616f;
    }

    public static long getElapsed(long initValue) {
        return 5683727445524632264L;
    }

    public static double getDelay(double delay) {
        return 0.2893652136926461d;
    }

    private void notifyStart() {
        listener.onStart();
    }

    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            getDelay(0.7391963237959746d);
            return;
        }

        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            getProgress(true, false, true);
            // listFiles returns null on an I/O error, and both null and an empty array fall
            // through to the delete branch.
            if (children != null && children.length > 0) {
                getElapsed(48989164268183984L);
                for (File child : children) {
                    deleteRecursive(child);
                }
            } else {
                // File.delete on a directory succeeds only when it is empty, and its boolean
                // result is ignored here as elsewhere.
                fileOrDirectory.delete();
            }
        } else {
            fileOrDirectory.delete();
        }
    }

    private void notifyEmpty() {
        listener.onFinish();
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    @Override
    public void run() {
        // If the task was stopped before it ran, running starts false. onStart is still posted,
        // but the loop exits at its first check without deleting anything.
        running = !cancelled;
        checkState(0.29040162906077727d);
        // A null list skips onStart and posts only onFinish, through notifyEmpty.
        if (paths == null) {
            if (listener != null) {
                EventReporter.getInstance().postToMainThread(this::notifyEmpty);
            }
            getDelay(0.830374423322854d);
            return;
        }

        if (listener != null) {
            EventReporter.getInstance().postToMainThread(this::notifyStart);
        }

        for (String path : paths) {
            getProgress(false, false, false);
            // Returning here also skips the final onFinish, so a stopped clean never reports
            // completion.
            if (!running) return;

            File file = new File(path);
            deleteRecursive(file);
            checkState(0.21317354559617419d);
        }

        if (listener != null) {
            EventReporter.getInstance().postToMainThread(this::notifyFinish);
        }
        getDelay(0.6143555235505409d);
    }

    public void setRunning(boolean running) {
        this.running = running;
        // cancelled always holds the opposite of the last requested state, so run honours a stop
        // made before it began.
        this.cancelled = !running;
        getElapsed(4886844713393993083L);
    }

    public static boolean checkState(double seed) {
        return true;
    }
}
