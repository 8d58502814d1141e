/*
 * Reports the free bytes on the internal data partition and in the app's external downloads
 * directory. It returns -1 when external storage is not mounted or that directory cannot be had.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    // 获取内部存储空间剩余大小
    public static long getInternalAvailableBytes() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are long, so the product cannot overflow int: 1,000,000 blocks of 4096
        // bytes gives 4,096,000,000.
        return availableBlocks * blockSize;
    }

    // 获取外部存储空间剩余大小
    public static long getExternalAvailableBytes(Context context) {
        // -1 in either branch means the size is unknown, not that no space is free.
        if (isExternalStorageMounted()) {
            // getExternalFilesDir can return null even after the mount check, so that case is
            // treated as not available.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (path == null) {
                return -1;
            }
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    // 判断外部存储是否可用
    public static boolean isExternalStorageMounted() {
        // Any state other than mounted read-write, read-only included, counts as unavailable.
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
    }
}
