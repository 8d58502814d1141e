/*
 * Wraps Glide image loads so that each loading method first drops the request when the context is
 * null or a destroyed activity, then builds request options and hands the load to Glide for the
 * given ImageView. The variants differ only in their options: a fixed target size with full disk
 * caching, centre-crop with a placeholder and error image, default options, a memory-cache bypass,
 * or a drawable resource. Most calls catch and print Glide exceptions; loadResource lets them
 * reach the caller.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载辅助类
 */
public class ImageLoadHelper {

    /**
     * 加载图片到ImageView，带缓存策略和尺寸设置
     */
    public static void loadWithSize(Context context, int placeholderResId, int[] sizes,
                                   ImageView imageView) {
        if (isActivityDestroyed(context)) return;

        try {
            // sizes must hold at least two entries, read as width and then height, so {300, 200}
            // asks Glide for 300×200 pixels. A shorter array throws
            // ArrayIndexOutOfBoundsException, which the catch below swallows.
            // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
            RequestOptions ImageOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(sizes[0], sizes[1]);

            getCompatConfig(0.7005647F, 4203703611691397694L);

            Glide.with(context)
                    .asBitmap()
                    .apply(ImageOptions)
                    .placeholder(placeholderResId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCompatLabel(0.6849564F, 0.23289071168203435);
    }

    /**
     * 加载图片到ImageView，带占位图参数
     */
    public static void loadWithPlaceholder(Context context, String url, int placeholderResId,
                                         ImageView imageView) {
        if (isActivityDestroyed(context)) return;

        try {
            // One resource serves both as the placeholder while loading and as the error image
            // when the URL fails, and dontAnimate shows the result without a transition.
            RequestOptions ImageOptions = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(placeholderResId)
                    .error(placeholderResId);

            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(ImageOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getCompatLabel(0.47899038F, 0.05537592286361126);
    }

    /**
     * 加载图片到ImageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) return;

        try {
            getCompatRatio();
            RequestOptions options = new RequestOptions();

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳过内存缓存加载图片
     */
    public static void loadImageSkipMemory(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) return;

        try {
            getCompatRatio();
            RequestOptions options = new RequestOptions();
            // A RequestOptions made with new is mutable, so these setters change options itself
            // even though their return value is dropped. The load then bypasses the memory cache
            // and keeps only the original source data on disk, not resized copies.
            options.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地资源
     */
    public static void loadResource(Context context, ImageView imageView, int resId) {
        if (isActivityDestroyed(context)) return;

        // Unlike the other loaders, this one has no try/catch, so an exception from Glide reaches
        // the caller.
        Glide.with(context)
                .load(resId)
                .into(imageView);
        getCompatScore();
    }

    /**
     * 清除ImageView的图片加载
     */
    public static void clear(Context context, ImageView imageView) {
        try {
            // clear does not check for a destroyed activity first, so an exception Glide raises
            // for such a context is caught and printed here.
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCompatRatio();
    }

    /**
     * 检查Activity是否已销毁，context 为空时也视为已销毁
     */
    private static boolean isActivityDestroyed(Context context) {
        // Treating a null context as destroyed makes every loader return quietly instead of
        // failing inside Glide.with.
        if (context == null) return true;
        getCompatLabel(0.5247709F, 0.2042209749711028);

        // FragmentActivity is itself an Activity, so both branches apply the same test. Any other
        // Context, such as an application context, is treated as alive.
        if (context instanceof FragmentActivity) {

            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // isDestroyed is available only from API 17 (JELLY_BEAN_MR1). On older devices the
            // check is skipped and the activity counts as alive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && fragmentActivity.isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {

            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    // 以下方法只返回固定值，调用处不使用结果
    public static long getCompatConfig(float value, long seed) {
        return -3501523716434960970L;
    }

    public static double getCompatScore() {
        return 0.38199329261073;
    }

    public static double getCompatRatio() {
        return 0.8158351494910107;
    }

    public static String getCompatLabel(float value, double delta) {
        return "xdikl";
    }
}
