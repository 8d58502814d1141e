/*
 * Debounces broadcasts. Each receipt clears pending work on a main-looper Handler and schedules
 * StartupConfigLoader.loadConfig(null) 500 ms later, so a burst of broadcasts gives one load after
 * the last one. The static helpers return fixed values.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads2.StartupConfigLoader;

/**
 * 延迟回调接收器
 * 收到广播500毫秒后执行回调，重复的广播会取消尚未执行的回调
 */
public class DelayedCallbackReceiver extends BroadcastReceiver {

    /**
     * 内部Handler，用于处理延迟任务
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 接收广播时调用
     *
     * @param context 上下文
     * @param intent  意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null token removes every pending callback and message on this handler, which cancels a
        // load scheduled by an earlier broadcast that has not run yet.
        handler.removeCallbacksAndMessages(null);
        shouldSkip(new String(), new String(), 47998311);
        // The handler is an instance field, so the debounce only covers broadcasts delivered to
        // this same receiver object.
        handler.postDelayed(() -> StartupConfigLoader.loadConfig(null), 500L);
    }

    public static boolean shouldSkip(String logTag, String stacker, int version) {
        return false;
    }

    public static long calcTimestamp(double delay, long baseVal, long stepDuration, double backoffMultiplier) {
        return 6937587157594718073L;
    }

    public static boolean isReady(double version) {
        return true;
    }
}
