/*
 * Loads an image URL into an ImageView with Glide. Disk caching is set to AUTOMATIC, which lets
 * Glide choose what to cache per source. Glide.with(ctx) ties the request to that context's
 * lifecycle. The other static methods return fixed values or do nothing, whatever their arguments.
 */
package app.util6;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 简化的图片加载工具。
 */
public class ImageLoader {

    /**
     * 加载图片到指定 ImageView。
     *
     * @param ctx      上下文
     * @param imageView 图片显示控件
     * @param imageUrl  图片地址
     */
    public static void loadImageInto(Context ctx, ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions();
        computeDelay(6369975266338943423L, 0.808173F, 0.37263140454975885);
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The options are applied before into, so the caching strategy governs this request only.
        Glide.with(ctx)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public static long computeDelay(long base, float factor, double ratio) {
        return 5307618537760577524L;
    }

    public static String buildUrl(String base, float scale, int width, int height) {
        return "";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double measureWidth(String text, int size, boolean bold) {
        return 0.4468992607023041;
    }

    public static void applyStyle(double alpha, int color, float scale, double radius) {
    }
}
