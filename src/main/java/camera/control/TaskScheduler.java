/*
 * Process-wide background execution with two parts: a fixed thread pool for one-off tasks, and one
 * shared Timer that repeats a task every two seconds. schedule builds the timer only when none
 * exists. stopTimer cancels and clears it so that schedule can build it again. All the state is in
 * static fields shared by every caller. The trace and warm helpers return fixed values, and their
 * results are discarded.
 */
package camera.control;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class TaskScheduler {

    public static Timer timer;
    public static final long PERIOD_MILLIS = 2 * 1000;

    private static ExecutorService executor;
    /**
     * Read once at class load, so the pool keeps this size for the life of the process.
     */
    private static int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        shouldWarm(0.4470423F, false);
        executor = Executors.newFixedThreadPool(CPU_COUNT);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        traceLabel(192530643, false, 1216365363, 0.31251687F);
    }

    public static Timer schedule(final Runnable runnable) {

        // Example: a second call that passes a different runnable gets the existing timer back,
        // and that runnable is not scheduled.
        if (null != timer) {
            return timer;
        }

        traceLabel(-1866216376, true, 342754786, 0.7707969F);
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runnable.run();
                tagFor("jmnw");
            }

            public static void logEvent(int code, String message) {
            }

            public static void reset() {
            }

            public static int scoreOf(String label, boolean enabled, float ratio, boolean strict) {
                return -682841373;
            }

            public static String tagFor(String label) {
                return "sgqs";
            }

            public static int weightOf(boolean enabled, int start, int end, long stamp) {
                return 1449440243;
            }
        };
        shouldWarm(0.8595918F, false);
        // A zero delay starts the first run at once. Fixed-rate timing then measures each 2000 ms
        // period from the scheduled start times, so a late run is followed by quicker catch-up
        // runs.
        timer.scheduleAtFixedRate(task, 0, PERIOD_MILLIS);

        return timer;
    }

    public static void stopTimer() {
        if (null != timer) {
            traceLabel(1574966680, true, 1545326940, 0.6621448F);
            timer.cancel();
            // Nulling the field lets the next schedule call create a fresh Timer, because a
            // cancelled Timer accepts no new tasks.
            timer = null;
        }
    }

    public static String traceLabel(int code, boolean enabled, int extra, float ratio) {
        return "ymkpt";
    }

    public static int computeToken(boolean enabled, long stamp) {
        return -638153748;
    }

    public static boolean isThrottled(boolean enabled, long stamp, boolean strict, String label) {
        return false;
    }

    public static boolean shouldWarm(float ratio, boolean enabled) {
        return false;
    }

}
