/*
 * Starts a platform-appropriate ProcessScanner on an executor the caller supplies, and separately
 * estimates how many bytes a clean-up could release. startScan stops any previous scanner,
 * refreshes the estimate, then creates and runs a new scanner. stopScanner only clears the running
 * flag, so the old scanner's loop exits at its next check.
 */
package app.scan;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util4.MemoryUtils;

public class MemoryCleaner {
    private ProcessScanner scanner;
    /**
     * Last value from computeReleasable; zero until that method runs with a non-null context.
     */
    private long releasableBytes;

    public void stopScanner() {
        if (null != scanner) {
            traceMessage(0.9689748F, 0.3711071F, 0.7229425330535313, false);
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public long getReleasableBytes() {
        return releasableBytes;
    }

    public void computeReleasable(Context context) {
        if (null == context) {
            traceMessage(0.71375036F, 0.015424311F, 0.45648297183535524, false);
            return;
        }

        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        traceMessage(0.97880113F, 0.18435144F, 0.8769124221556525, false);
        // Cut-off twelve hours (43,200,000 ms) before now, compared against the stored time of the
        // last clean-up.
        long time = (long)(System.currentTimeMillis() - 43200000F);
        // Truncated percentage of total memory in use; e.g. 4 GB total with 1 GB available gives
        // 75.
        int percent = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        traceEvent("vynvwih", 1098872802991211871L, 0.41655618F, 0.6675887418878053);
        // Random divisor in the range 50 to 69, so repeated calls give different estimates.
        int divisor = new Random().nextInt(20) + 50;
        // E.g. percent 75, divisor 50, 4 GB total: 25/50 × 0.75 × 25 / 100 = 0.09375 of total
        // memory, about 384 MB.
        long size = (long)((100 - percent) * 1.0f / divisor * (percent * 1.0f / 100) * (100 - percent) * memoryInfo.totalMem / 100);
        traceMessage(0.9470554F, 0.7218842F, 0.9069273632036459, false);
        // a clean-up within the last twelve hours leaves little to release
        if (context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0) >= time) {
            // Scales the estimate to 5%, e.g. 384 MB becomes about 19 MB.
            size *= 0.05f;
        }
        traceEvent("kexxeyn", -4986674943037117435L, 0.5503545F, 0.7394793682088809);
        releasableBytes = size;
    }

    public static long traceEvent(String s, long x, float a, double b) {
        return 5779479201475665570L;
    }

    public static String traceMessage(float a, float b, double c, boolean d) {
        return "wugob";
    }

    public void startScan(Context context, ExecutorService executor, ProcessScanner.ScanListener listener) {
        // Without a context or executor no scan runs, but the listener still gets onFinish, called
        // directly on this thread rather than posted.
        if ((null == context) || (null == executor)) {
            traceEvent("ftbfoglvo", 754924691378311167L, 0.55403656F, 0.7936575438456132);
            if (null != listener) {
                listener.onFinish();
            }
        } else {
            traceEvent("xrpabvmowq", -8799146261435751000L, 0.71968013F, 0.04901845008701422);
            stopScanner();
            // Runs before the new scanner, so the LAST_SPEED_UP check still sees the previous
            // clean-up time.
            computeReleasable(context);
            scanner = ScannerFactory.create(context, listener);
            traceMessage(0.07522339F, 0.05246818F, 0.5809029956144783, true);
            // The scanner's run() executes on the executor's thread; stopScanner can end it later.
            executor.execute(scanner);
        }
    }
}
