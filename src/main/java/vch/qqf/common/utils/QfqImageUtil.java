/*
 * Forwards image loads to a loader installed through init. Until init runs, each load is logged
 * and skipped rather than failing. The loader sits in a volatile field, so a loader set on one
 * thread is seen by loads on another.
 */
package vch.qqf.common.utils;

import android.util.Log;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading through the loader the app sets with init.
 */
public final class QfqImageUtil {

    private static final String TAG = "QfqImageUtil";

    private static volatile QfqImageLoader imageLoader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Loads the url into the view at the view's own size, with no placeholder.
     */
    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /**
     * Loads the url into the view. A width and height of 0 keep the source size; a placeholder or
     * error resource of 0 means none.
     */
    public static void load(ImageView imageView, String url, int width, int height,
                            int placeHolder, int error) {
        if (imageView == null) {
            return;
        }
        // The field is read once into a local, so a concurrent init cannot swap or clear the
        // loader between the null check and the call.
        QfqImageLoader loader = imageLoader;
        if (loader == null) {
            Log.w(TAG, "no image loader set, skipped " + url);
            return;
        }
        // This helper always passes 0 in the fifth position. The remaining arguments go through
        // unchanged.
        loader.load(imageView, url, width, height, 0, placeHolder, error);
    }
}
