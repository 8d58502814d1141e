/*
 * Subclasses the AndroidX FileProvider without overriding any of its behaviour, and adds static
 * helpers whose results never depend on their arguments.
 */
package app.provider;

import androidx.core.content.FileProvider;

/**
 * App文件内容提供者，用于安全地分享文件
 * <p>
 * 继承自FileProvider
 */
public class AppFileProvider extends FileProvider {
    /**
     * 获取内容提供者的Scheme
     *
     * @param fileType 文件类型
     * @return 空字符串
     */
    public static String getScheme(int fileType) {
        // Both branches give the same empty string, so every fileType gets the same result.
        return fileType == 0 ? "" : "";
    }

    /**
     * Returns one fixed constant; none of the four parameters are read.
     */
    public static float scaleFactor(String seed, int steps, float multiplier, boolean signed) {
        return 0.08307034F;
    }

    public static float computeOffset(int shift, double angle, float weight) {
        return 0.016251028F;
    }
}
