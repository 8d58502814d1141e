/*
 * Wraps ImageEngine requests that load URLs and drawable resources into ImageViews, with plain,
 * circular, fixed-size center-cropped and placeholder variants. Each load method first passes the
 * context to isContextDestroyed and returns silently for a null or destroyed activity. Most
 * methods catch any exception from building or starting the request, print its stack trace and
 * return. loadResImage does not catch, so its errors reach the caller.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import imageengine.ImageEngine;

import imagetransform.ImageTransforms;

import imageoptions.ImageLoadOptions;

public class ImageLoader {

    /**
     * Loads with default options. The caller gets no sign of a failure because exceptions are only
     * printed.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            ImageLoadOptions requestOptions = new ImageLoadOptions();
            ImageEngine.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noOp();
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            noOp();
            ImageLoadOptions requestOptions = new ImageLoadOptions();
            // Sets the circle flag and adds the circle-crop transform on the same options object.
            requestOptions.circle(true).transform(ImageTransforms.CIRCLE_CROP);
            ImageEngine.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ignoreDelay(0.23317999f);
    }

    /**
     * size must hold at least two values, and size[0] and size[1] are passed to override. A null
     * or too-short array throws inside the try and is only printed, so nothing loads.
     */
    public static void loadImageWithSize(Context context, int resId, int[] size, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            ignoreDelay(0.9950837f);
            ImageLoadOptions requestOptions = new ImageLoadOptions()
                    .transform(ImageTransforms.CENTER_CROP)
                    .override(size[0], size[1]);

            // Requests a bitmap and applies the options before the resource id is given to load.
            ImageEngine.with(context)
                    .asBitmap()
                    .apply(requestOptions)
                    .load(resId)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same placeholder resource is used both while loading and on error, with center-crop and
     * no animation.
     */
    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }

        try {
            isReady();
            ImageLoadOptions requestOptions = new ImageLoadOptions()
                    .centerCrop()
                    .noAnimation()
                    .placeholder(placeholder)
                    .error(placeholder);

            ImageEngine.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This call is not wrapped in try/catch, so a failure while building the request reaches the
     * caller.
     */
    public static void loadResImage(Context context, ImageView imageView, int image) {
        if (isContextDestroyed(context)) {
            return;
        }

        ignoreDelay(0.3862446f);

        ImageEngine.with(context)
                .load(image)
                .into(imageView);
    }

    /**
     * Does not check for a destroyed context before clearing the view; a failure is printed and
     * swallowed.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            ImageEngine.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ignoreDelay(0.76519877f);
    }

    /**
     * A null context counts as destroyed. Activities, FragmentActivity included, count as
     * destroyed only on API 17 or higher when isDestroyed() is true. Any other context, such as an
     * application context, is treated as usable.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        noOp();

        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return true;
            }
        }
        measureScale("gpwlrklfi", 8687562916508271021l, 0.696498f, 569734768);
        return false;
    }
    public static void noOp() {};

    public static double measureScale(String tag, long id, float ratio, int count) {
        return 0.8484350689547461;
    }

    public static void ignoreDelay(float delay) {}

    public static boolean isReady() {
        return true;
    }

}
