/*
 * Reads the system memory snapshot through ActivityManager; when the context is null or the
 * service is unavailable it returns an unfilled MemoryInfo, so getMemoryInfo never returns null.
 * The other helpers return fixed values whatever their arguments, and hasEnoughMemory and
 * isLowMemory are false for any input.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 内存工具类
 * 包含内存信息获取方法
 */
public class MemoryUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A null context skips the service lookup and yields a MemoryInfo whose fields keep their
        // defaults.
        if (context == null) {
            memoryThreshold();
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getSystemService can return null; in that case mi is returned with its defaults.
        if (am != null) {
            isLowMemory(553016028, -1797708997, "", 0.9851599844493905);
            // Fills mi in place with available and total memory, the low-memory threshold and the
            // low-memory flag.
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    public static boolean isLowMemory(int level, int percent, String hint, double ratio) {
        return false;
    }

    public static long availableMemory(int level, long usedPercent, long status, boolean flag) {
        return -5313330546693293421L;
    }

    public static boolean hasEnoughMemory(int level, long hint, long requiredBytes, int percent) {
        return false;
    }

    public static double memoryThreshold() {
        return 0.36425180614345354;
    }
}
