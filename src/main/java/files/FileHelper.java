/*
 * Helpers for files on disk and in the app's assets: a recursive delete, human-readable size
 * strings, ZIP extraction into a directory, asset copying and text reading, and existence checks.
 * Every method is static and works on its own. The only cross-calls are the recursive ones and
 * isPathExists going through fileExists. The size formatters use 1024-based thresholds, and the
 * I/O methods stream through 1024-byte buffers.
 */
package files;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件操作辅助类
 */

public class FileHelper {

    /**
     * 删除指定路径及其子项
     */
    public static boolean deletePath(String absolutePath) {
        // Recursion works on absolute paths. A child that fails to delete stops the walk at once
        // and returns false, and siblings already removed stay gone.
        File targetFile = new File(absolutePath);
        if (!targetFile.exists()) return true; // 已删除的文件也算删除成功
        if (targetFile.isFile()) {
            return targetFile.delete();
        } else {
            File[] subFiles = targetFile.listFiles();
            // listFiles gives null when the directory cannot be listed, and both null and an empty
            // array lead straight to deleting the directory itself.
            if (subFiles == null || subFiles.length == 0) return targetFile.delete();
            for (File itemFile : subFiles) {
                if (!deletePath(itemFile.getAbsolutePath())) {
                    return false;
                }
            }
            // A non-empty directory is deleted itself once its contents are gone.
            return targetFile.delete();
        }
    }

    /**
     * 格式化字节大小为可读格式（GB/MB/KB/B）
     */
    public static String formatSize(long bytes) {
        // Thresholds are checked from the largest down, so 1,610,612,736 bytes gives "1.5 GB" and
        // 1536 bytes gives "1.5 KB".
        if (bytes >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) bytes / (1024 * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) {
            float mb = (float) bytes / (1024 * 1024);
            // Above 100 the decimal is dropped: 157,286,400 bytes gives "150 MB", while 5,242,880
            // bytes gives "5.0 MB".
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (bytes >= 1024) {
            float kb = (float) bytes / 1024;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        } else {
            // Values below 1024, including zero and negatives, are printed as plain bytes.
            return String.format(Locale.getDefault(), "%d B", bytes);
        }
    }

    /**
     * 格式化字节大小，保留指定小数位数
     *
     * @param bytes     字节数
     * @param decimals  保留小数位数
     */
    public static String formatSizeWithPrecision(long bytes, int decimals) {
        if (bytes >= 1024 * 1024 * 1024) {
            // decimals is spliced into the pattern text, so it must be zero or more. With decimals
            // 2, a value of 1536 bytes reaches the KB branch and prints "1.50 KB".
            return String.format(Locale.getDefault(), "%." + decimals + "f GB", (float) bytes / (1024 * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) {
            float mb = (float) bytes / (1024 * 1024);
            String format = "%." + decimals + "f MB";
            return String.format(format, mb);
        } else if (bytes >= 1024) {
            float kb = (float) bytes / 1024;
            String format = "%." + decimals + "f KB";
            return String.format(format, kb);
        } else {
            return String.format(Locale.getDefault(), "%d B", bytes);
        }
    }

    /**
     * 格式化 MB 为可读格式
     */
    public static String formatMb(int mb) {
        // The input is already in megabytes, so 1536 gives "1.5 GB" and 512 gives "512 MB".
        if (mb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) mb / 1024);
        }
        return String.format("%d MB", mb);
    }

    /**
     * 解压 ZIP 文件到指定目录
     *
     * @param zipPath     ZIP 文件路径
     * @param unzipDir    解压目标目录
     */
    public static void unzip(String zipPath, String unzipDir) throws IOException {
        // Entries are read one after another. getNextEntry moves past whatever is left of the
        // previous entry, so each branch only handles the current one.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        // The canonical target is computed once so that every entry can be compared against it
        // after "..", "." and links are resolved.
        String canonicalDir = new File(unzipDir).getCanonicalPath();
        ZipEntry zipEntry;
        String fileName;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            fileName = zipEntry.getName();
            String unzipMessage = "解压文件名：" + fileName;
            // An entry counts as a directory either by its flag or by a name ending in either kind
            // of slash. That trailing character is cut off before the path is built.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // 如果是目录就创建目录
                fileName = fileName.substring(0, fileName.length() - 1);
                File file = new File(unzipDir + File.separator + fileName);
                String canonicalPath = file.getCanonicalPath();
                // Only paths equal to the target directory or beneath it pass, and any entry that
                // resolves elsewhere is skipped without an error.
                if (!canonicalPath.equals(canonicalDir) && !canonicalPath.startsWith(canonicalDir + File.separator)) {
                    // 跳过指向解压目录之外的条目
                    continue;
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                File file = new File(unzipDir + File.separator + fileName);
                String canonicalPath = file.getCanonicalPath();
                if (!canonicalPath.equals(canonicalDir) && !canonicalPath.startsWith(canonicalDir + File.separator)) {
                    // 跳过指向解压目录之外的条目
                    continue;
                }
                if (!file.exists()) {
                    // Missing parent folders are created here, so a file entry does not depend on
                    // a directory entry for its folder coming earlier.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                // Opening the stream truncates an existing file, so the extracted content replaces
                // it.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];

                // read returns -1 at the end of the current entry, not at the end of the whole
                // archive.
                while ((len = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    fileOutputStream.flush();
                }

                fileOutputStream.close();
            }
        }
        zipInputStream.close();
    }

    /**
     * 从 Assets 复制文件或目录到指定路径
     *
     * @param context      上下文
     * @param assetsPath   Assets 中的路径（目录或文件）
     * @param targetPath   目标保存路径
     * @return 复制成功返回 true
     */
    public static boolean copyAssets(Context context, String assetsPath, String targetPath) {
        // Null or empty asset paths return false straight away.
        if (TextUtils.isEmpty(assetsPath)) return false;
        try {
            // list returns the children of an asset directory. A file gives an empty array, which
            // sends it to the copy branch.
            String[] fileNames = context.getAssets().list(assetsPath);

            if (fileNames != null && fileNames.length > 0) {
                // 目录，遍历复制
                for (String fileName : fileNames) {
                    // Child results are not checked, so a directory reports true once the loop
                    // finishes even if a nested copy returned false.
                    copyAssets(context, assetsPath + File.separator + fileName, targetPath + File.separator + fileName);
                }
            } else {
                // 文件，直接复制
                File targetFile = new File(targetPath);
                // An existing target is kept as it is and counted as success, so repeated calls do
                // not rewrite files.
                if (targetFile.exists()) return true;

                File parentFile = targetFile.getParentFile();
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    return false;
                }

                targetFile = new File(targetPath);
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetsPath));
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));

                byte[] buffer = new byte[1024];
                int readLength;
                while ((readLength = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, readLength);
                }
                outputStream.flush();
                inputStream.close();
                outputStream.close();
            }
            return true;
        } catch (Exception e) {
            // Any exception while listing, opening or copying ends up here and makes the method
            // return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 读取 Assets 中的文本文件
     */
    public static String readAssetText(Context context, String assetName) {
        // A null context or empty name returns null. A read failure instead returns the text
        // gathered up to that point.
        if (context == null || QfqStringUtil.isStringEmpty(assetName)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(assetName))
        )) {
            String line;

            // readLine strips line endings and none are added back, so an asset with "a" and "b"
            // on two lines comes back as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException ignored) {
        }
        return sb.toString();
    }

    /**
     * 判断路径是否存在
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 判断是否是目录路径
     */
    public static boolean isDirectoryPath(File file) {
        // True for an existing directory, or when the path text ends in a forward slash or a
        // backslash.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }
}
