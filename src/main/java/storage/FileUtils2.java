/*
 * Static file helpers: size text with 1024-based thresholds, existence checks, a recursive total
 * size, and a delete that clears directory contents. getSize and deleteRecursively walk the tree
 * by calling themselves on each child.
 */
package storage;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具类
 */

public class FileUtils2 {

    /**
     * 格式化文件大小，GB 保留1位小数，MB/KB 超过100时不保留小数
     */
    public static String formatSize(long size) {
        // Thresholds run from the largest first. 1536 bytes gives "1.5 KB", and 209,715,200 bytes
        // gives "200 MB" because values over 100 drop the decimal.
        if (size >= 1024 * 1024 * 1024) {
            // GB
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            // MB
            float mb = (float) size / (1024 * 1024);
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (size >= 1024) {
            // KB
            float kb = (float) size / 1024;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 获取文件或文件夹总大小
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }

        long size = 0;
        File[] files = file.listFiles();
        // A directory that cannot be listed counts as zero instead of failing.
        if (files == null) {
            return 0;
        }
        for (File child : files) {
            // Sizes add up over all nested files, and directories add nothing beyond their
            // contents.
            size += getSize(child);
        }
        return size;
    }

    /**
     * 判断路径是否存在
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 删除文件；对非空目录递归删除其中的文件，目录本身保留，空目录直接删除
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) return;

        File[] children = file.listFiles();
        // When the directory has children, only files are deleted, with recursion into subfolders,
        // and the return keeps this directory. Subfolders that were already empty are removed,
        // while non-empty ones are emptied but kept.
        if (children != null && children.length > 0) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else if (child.exists()) {
                    child.delete();
                }
            }
            return;
        }
        file.delete();
    }

}
