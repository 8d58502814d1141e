/*
 * Lets SDK code put images from resources, urls and drawables into views and notification layouts
 * through the app's own image loading.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading supplied by the app.
 */
public interface QfqImageLoader {

    /**
     * Shows a resource in the view.
     */
    void load(ImageView imageView, int resId);

    /**
     * Fetches the url into the cache; a size above 0 asks for a square of that size.
     */
    void preload(Context context, String url, int size);

    /**
     * Loads the url into the view. Width and height of 0 keep the source size, radius 0 means
     * square corners, and a placeholder or error of 0 means none.
     */
    void load(ImageView imageView, String url, int width, int height, int radius,
              int placeHolder, int error);

    /**
     * Sets an already-made drawable, with no url to fetch.
     */
    void load(ImageView imageView, Drawable drawable);

    /**
     * Loads the url into a view of a notification's RemoteViews and posts the notification again.
     */
    void load(Context context, int notificationId, Notification notification,
              RemoteViews contentView, int viewId, String imgUrl);
}
