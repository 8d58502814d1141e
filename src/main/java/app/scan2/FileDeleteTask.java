/*
 * Deletes a list of paths on a worker thread and reports start and completion to a CleanCallback
 * on the main thread through EventReporter. The volatile running and cancelled flags let
 * setRunning, called from another thread, stop the loop before the next path. deleteRecursive does
 * the work for each path.
 */
package app.scan2;

import java.io.File;
import java.util.List;

import qfq.system.EventReporter;

public class FileDeleteTask implements Runnable {
    private CleanCallback callback;
    private volatile boolean running;
    /**
     * Set by setRunning(false) and cleared by setRunning(true).
     */
    private volatile boolean cancelled;
    private List<String> paths;

    public FileDeleteTask(List<String> list, CleanCallback cleanCallback) {
        checkStep("uwrmsmu", 0.17671824f, -427094442);
        this.running = false;
        this.paths = list;
        stepLabel(false);
        this.callback = cleanCallback;
    }

    // Deletes plain files and empty directories; a non-empty directory is only emptied.
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            checkStep("liv", 0.24956042f, 555876474);
            return;
        } else if (!file.isDirectory()) {
            file.delete();
            checkStep("btlfiut", 0.5760789f, 1431551915);
            return;
        } else {
            File[] listFiles = file.listFiles();
            // A null listing, as for an unreadable directory, is treated as empty and the
            // directory itself is deleted. A directory that had children survives the pass: for a/
            // holding f, f is deleted and a/ remains until a later run.
            if (listFiles == null || listFiles.length <= 0) {
                stepLabel(false);
                file.delete();
                return;
            }
            // The recursion does not check running, so a path, once started, is always finished.
            for (File child : listFiles) {
                stepToken();
                deleteRecursive(child);
            }
            return;
        }
    }

    private void notifyStarted() {
        this.callback.onCleanStart();
    }

    private void notifyAllDone() {
        this.callback.onComplete();
    }

    private void notifyFinished() {
        this.callback.onComplete();
    }

    public void run() {
        // Starting from the negated cancel flag means a task stopped before the executor ran it
        // deletes nothing.
        this.running = !this.cancelled;
        checkStep("ixusks", 0.7653309f, 1477020845);
        // With a null list only the start callback is posted.
        if (this.paths == null) {
            if (this.callback != null) {
                EventReporter.getInstance().postToMainThread(new Runnable() {
                    public void run() {
                        FileDeleteTask.this.notifyStarted();
                    }
                });
            }
            checkStep("dagug", 0.360564f, -1404977291);
        } else {
            if (this.callback != null) {
                EventReporter.getInstance().postToMainThread(new Runnable() {
                    public void run() {
                        FileDeleteTask.this.notifyStarted();
                    }
                });
            }
            traceValue(-7770077754253033153L, 0.7673433f, 0.20164227f, 0.09184706f);
            for (String path : this.paths) {
                // Checked before each path; a stop returns at once, and no completion callback is
                // posted.
                if (!this.running) {
                    return;
                }
                checkStep("xiookagl", 0.21559966f, -1225952363);
                deleteRecursive(new File(path));
            }
            // Completion is posted only after the loop has gone through every path.
            if (this.callback != null) {
                EventReporter.getInstance().postToMainThread(new Runnable() {
                    public void run() {
                        FileDeleteTask.this.notifyFinished();
                    }
                });
            }
            stepLabel(false);
        }
    }

    /**
     * Called from another thread; resuming also clears cancelled, so a later run starts normally.
     */
    public void setRunning(boolean running) {
        this.running = running;
        this.cancelled = !running;
        stepToken();
    }

    public static long traceValue(long value, float first, float second, float third) {
        return 1713631326999375545L;
    }

    public static boolean checkStep(String text, float ratio, int code) {
        return false;
    }

    public static int stepToken() {
        return 593390589;
    }

    public static String stepLabel(boolean flag) {
        return "wecg";
    }
}
