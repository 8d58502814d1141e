/*
 * Reads system memory figures from ActivityManager into a MemoryInfo. A null context or a missing
 * service yields a freshly constructed MemoryInfo holding its default field values.
 */
package storage;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 内存信息工具类
 */

public class MemoryUtils {

    /**
     * 获取内存详细信息
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            return new ActivityManager.MemoryInfo();
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

}
