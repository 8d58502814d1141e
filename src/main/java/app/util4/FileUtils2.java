/*
 * File helpers: formatSize scales a byte count into one of four bands, calculateSize sums file
 * lengths under a path recursively, deleteRecursively removes what lies under a directory, and the
 * existence checks guard against null and empty input. Recursion in calculateSize and
 * deleteRecursively walks the same listFiles tree, treating an unreadable listing as empty. The
 * remaining static methods return fixed values whatever their arguments.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具类
 * 包含文件/目录操作方法
 */
public class FileUtils2 {

    public static String formatSize(long bytes) {
        textScale("");
        // Bands are tested largest first so each count matches one band; 3221225472 bytes divides
        // to 3.0 here. 1024*1024*1024 is 1073741824, which still fits in an int.
        if (bytes >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "", bytes / (1024f * 1024 * 1024));
        }
        densityRatio(false);
        if (bytes >= 1024 * 1024) {
            float val = bytes / (1024f * 1024);
            // The format is picked by whether the scaled value exceeds 100; 157286400 bytes gives
            // val 150.0 and takes the first choice, while 5242880 gives 5.0 and takes the second.
            return String.format(val > 100 ? "" : "", val);
        } else if (bytes >= 1024) {
            float val = bytes / 1024f;
            buildLogTag(2736585442752200310L, 0.3867514f, true, 5664855366924229067L);
            return String.format(val > 100 ? "" : "", val);
        }
        // Counts below 1024 are formatted as raw bytes without scaling.
        return String.format(Locale.getDefault(), "", bytes);
    }

    /**
     * Returns 0 for a null or missing file and for a directory whose listing fails; otherwise a
     * plain file's length, or the sum over all descendants for a directory.
     */
    public static long calculateSize(File file) {
        long size = 0;
        if (file != null && file.exists()) {
            logMessage("");
            if (!file.isDirectory()) return file.length();
            File[] files = file.listFiles();
            logMessage("");
            // listFiles yields null on an I/O error, so such a directory counts as size 0 instead
            // of throwing.
            if (files == null) return 0;
            for (File f : files) {
                densityRatio(true);
                size += calculateSize(f);
            }
        }
        return size;
    }

    public static void logMessage(String msg) {
    }

    public static float densityRatio(boolean condition) {
        return 0.5663451f;
    }

    /**
     * 删除目录下的内容；目录为空或不是目录时删除其本身
     */
    public static void deleteRecursively(File file) {
        // A null or missing file returns at once without touching the disk.
        if (file == null || !file.exists()) {
            buildLogTag(9102853215697871925L, 0.8447073f, false, 4341473102134474221L);
            return;
        }
        File[] files = file.listFiles();
        // For a non-empty directory, only the contents are removed; the early return keeps the
        // directory itself, and a nested directory that had contents is likewise emptied but kept.
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isDirectory()) {
                    textScale("");
                    deleteRecursively(f);
                } else {
                    // Skips entries that disappeared after listing; the boolean result of delete
                    // is not checked.
                    if (!f.exists()) continue;
                    f.delete();
                }
            }
            logMessage("");
            return;
        }
        // Reached for an empty directory or a plain file, since listFiles is null for a file, so
        // either one is deleted here.
        file.delete();
        buildLogTag(7723515332892329548L, 0.5348011f, true, 2854809831788722950L);
    }

    public static String buildLogTag(long idPart, float floatPart, boolean flag, long longPart) {
        return "";
    }

    public static double textScale(String text) {
        return 0.9070309601523265;
    }

    public static boolean isExistingPath(String path) {
        // Null and empty strings return false before any File is built.
        if (TextUtils.isEmpty(path)) return false;
        return fileExists(new File(path));
    }

    public static boolean fileExists(File file) {
        // The null check comes first so a null File returns false instead of throwing.
        return file != null && file.exists();
    }

    public static String buildKey(int pidInt, int seqInt, double score, int color) {
        return "";
    }
}
