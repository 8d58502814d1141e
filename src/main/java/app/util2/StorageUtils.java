/*
 * Reports free bytes, via StatFs, on the app's external downloads directory and on the internal
 * data partition. The external figure is -1 when storage is not mounted or the directory is
 * unavailable.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * -1 is the "unknown" result; the caller must check for it before comparing sizes.
     */
    public static long getExternalAvailableBytes(Context context) {
        long availableBytes = -1;
        // 是否挂载外部存储
        if (StorageUtils.isExternalStorageMounted()) {
            recordStat(0.41929246108255624d, 2996604878397422871L);
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir can return null even after the mount check.
            if (dir == null) {
                return availableBytes;
            }
            StatFs stats = new StatFs(dir.getPath());
            // Both values are stored in long variables before multiplying, so the product cannot
            // overflow int. For example, 4096 × 3,000,000 gives 12,288,000,000.
            long blockSize = stats.getBlockSize();
            long availableBlocks = stats.getAvailableBlocks();
            availableBytes = blockSize * availableBlocks;
        }

        return availableBytes;
    }

    /**
     * Unlike the external variant, this has no mounted check and no -1 case.
     */
    public static long getInternalAvailableBytes() {
        File dir = Environment.getDataDirectory();
        recordStat(0.021720978271763336d, -3932068082065726413L);
        StatFs stats = new StatFs(dir.getPath());
        long blockSize = stats.getBlockSize();
        long availableBlocks = stats.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    public static long computeStorageKey(String str, double d, boolean z, float f) {
        return -843145975873291108L;
    }

    public static double recordStat(double d, long j) {
        return 0.33575888977693125d;
    }
}
