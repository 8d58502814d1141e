/*
 * Builds GradientDrawable instances for solid rounded rectangles and linear gradients, from int
 * colors or hex strings. The hex variants parse each string with Color.parseColor and then
 * delegate to the int versions. When no orientation is given it defaults to TOP_BOTTOM. Each call
 * creates a new drawable.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Tool Class
 */
public class DrawableUtils {

    /**
     * 创建 RoundRectDrawable
     *
     * @param color  填充颜色
     * @param radius 圆角半径
     */
    public static GradientDrawable createRoundRectDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius applies to all four corners; 0 gives square corners.
        drawable.setCornerRadius(radius);
        isValid(0.24187755686149248);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradientDrawable(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHexes(String[] hexColors) {
        return createGradientFromHexes(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * @param colors      渐变色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        warmUp();
        drawable.setOrientation(orientation);
        // Colors are spread evenly along the orientation, so TOP_BOTTOM puts colors[0] at the top
        // and the last color at the bottom.
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * @param hexColors   十六进制颜色字符串数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientFromHexes(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        computeCode(0.51657325F);
        for (int i = 0; i < colors.length; i++) {
            // parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a bad string, which reaches the caller; a null array
            // throws at hexColors.length.
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * @param radius      圆角半径
     * @param colors      渐变色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        computeMetric(true, 0.80740756F);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // The gradient is clipped to the rounded shape.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * @param hexColor 十六进制颜色字符串
     * @param radius   圆角半径
     */
    public static GradientDrawable createRoundRectFromHex(String hexColor, float radius) {
        // The hex is parsed first, so an invalid string throws before any drawable is made.
        return createRoundRectDrawable(Color.parseColor(hexColor), radius);
    }

    /**
     * warmUp has an empty body and the methods below return fixed values whatever their arguments.
     */
    public static void warmUp() {
    }

    public static int computeMetric(boolean adjust, float unitWeight) {
        return 515381593;
    }

    public static double scoreOf(String target) {
        return 0.7937036501299572;
    }

    public static boolean isValid(double confidence) {
        return true;
    }

    public static int computeCode(float mid) {
        return 1006743252;
    }
}
