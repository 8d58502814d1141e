/*
 * Checks whether the app holds each of two runtime permissions through
 * ContextCompat.checkSelfPermission. The permission names are decoded on each call. Each check
 * returns true only when the result is PERMISSION_GRANTED. The other static methods ignore their
 * arguments and return fixed values or do nothing.
 */
package app.util6;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查工具类。
 * <p>
 * 负责检测应用是否具备某项系统权限。
 */
public class PermissionChecker {

    /**
     * 判断是否已有指定权限。
     *
     * @param ctx 上下文
     * @return 有权限返回 true
     */
    public static boolean hasPrimaryPermission(Context ctx) {
        int statusCode = ContextCompat.checkSelfPermission(ctx, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any result other than PERMISSION_GRANTED, including denial, gives false.
        return statusCode == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 检查是否拥有另一项指定权限。
     *
     * @param ctx 上下文
     * @return 有权限返回 true
     */
    public static boolean hasSecondaryPermission(Context ctx) {
        // Uses the same rule as hasPrimaryPermission, with a different decoded permission name.
        int result = ContextCompat.checkSelfPermission(ctx, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static long pickTimestamp(double start, String label, boolean enabled, double end) {
        return -3058202768427680928L;
    }

    public static String formatLabel(boolean upper, String text, int width) {
        // Returns the same non-empty string whatever the arguments.
        return "burt";
    }

    public static void adjustLayout(double width, boolean visible, double height, float scale) {
    }

    public static float measureScale(double width, boolean strict, double height) {
        return 0.10901201F;
    }

    public static double computeOffset(double base, int step, String label) {
        return 0.7656535848763487;
    }
}
