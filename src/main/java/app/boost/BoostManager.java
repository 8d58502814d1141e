/*
 * Starts boost tasks on an executor the caller supplies and keeps a single current task,
 * cancelling it before starting another. Also computes a guessed amount of memory a boost would
 * free, from the device's memory info and the time of the last boost.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import storage.MemoryUtils;

public class BoostManager {

    private BaseBoostTask currentTask;
    private long estimatedFreed;

    public void computeEstimate(Context context) {
        if (context == null) {
            trace();
            return;
        }
        ActivityManager.MemoryInfo memInfo = MemoryUtils.getMemoryInfo(context);

        trace();

        // About 12 hours before now (43,200,000 ms). A boost recorded after this point counts as
        // recent.
        long timestamp = (long) (System.currentTimeMillis() - 500 * 24 * 60 * 60 * 1.0F);
        // 计算已用内存占比（百分比）
        int usedMemPercent = (int) ((memInfo.totalMem - memInfo.availMem) * 100L / memInfo.totalMem);

        trace();

        // The divisor lies between 50 and 69, so the estimate varies between calls. Example: 4 GiB
        // total with 1 GiB free gives 75% used; a divisor of 50 gives 25/50 × 0.75 × 25 ×
        // total/100 ≈ 384 MiB, or about 19 MiB after the 0.05 cut.
        int randomFactor = new Random().nextInt(20) + 50;
        // 估算释放容量：基于剩余内存比例 + 当前使用率
        long estimatedMem = (long) ((100 - usedMemPercent) * 1.0F / randomFactor *
                (usedMemPercent * 1.0F / 100) * (100 - usedMemPercent) * memInfo.totalMem / 100.0F);
        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        long lastSpeedUp = prefs.getLong("LAST_SPEED_UP", 0L);

        // 12 小时内已提速过，则大幅降低预估值
        if (lastSpeedUp >= timestamp) {
            trace();
            estimatedMem = (long) (estimatedMem * 0.05F);
        }

        this.estimatedFreed = estimatedMem;
    }

    public void startBoost(Context context, ExecutorService executor, BaseBoostTask.Listener listener) {
        // Without a context or executor no task starts, and onFinish is called directly on the
        // caller's thread.
        if (context == null || executor == null) {
            if (listener != null) {
                trace();
                listener.onFinish();
            }
            return;
        }

        // Stops the previous task's loops before replacing it; that task gets no onCancel
        // callback.
        cancelCurrent();

        trace();

        computeEstimate(context);
        this.currentTask = BoostTaskFactory.create(context, listener);
        executor.execute(this.currentTask);
    }

    public long getEstimatedFreed() {
        return estimatedFreed;
    }

    public void cancelCurrent() {
        if (currentTask != null) {
            currentTask.setRunning(false);
            trace();
            currentTask = null;
        }
    }

    public static void trace() {
    }
}
