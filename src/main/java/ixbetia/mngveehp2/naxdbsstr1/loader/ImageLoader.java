/*
 * Implements QfqImageLoader on top of the builder-style imaging.ImageLoader API. Each request is
 * built by chaining calls: it starts with with(view or context), adds a source, placeholder or
 * options, and ends with into(target) or preload(). Option builders are reassigned after every
 * call, and later calls run after earlier ones. So in the path-based load, an explicit width and
 * height is applied after any size taken from the view's max size. Disk caching is set to
 * CACHE_ALL on both the preload and path-based requests.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imagecache.ImageTransforms;

import imagetarget.NotificationImageTarget;

import imageoptions.ImageLoadOptions;

import app.util2.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        imaging.ImageLoader
                .with(imageView)
                .placeholder(resId)
                .into(imageView);
        markLoad();
    }

    @Override
    public void preload(Context ctx, String icon, int size) {
        defaultScale(0.41623223F, false, 1997156587821077498L);
        ImageLoadOptions options = new ImageLoadOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(ImageTransforms.CACHE_ALL)
                .build();
        // A size of 0 or less skips the override. A size of 64 asks for a 64x64 image.
        if (size > 0) {
            defaultRatio();
            options = options.override(size, size);
        }

        // preload() only fills the caches and binds to no view, so a later load of the same icon
        // can be served from them.
        imaging.ImageLoader
                .with(ctx)
                .load(icon)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        imaging.ImageLoader
                .with(imageView)
                .placeholder(drawable)
                .into(imageView);
        markSize(0.6501604874093556, 0.35399884F, 0.276318958052977);
    }

    @Override
    public void load(Context context, @NonNull int id, @NonNull Notification notification,
                     @NonNull RemoteViews views, @IdRes @NonNull int iconViewId,
                     @NonNull String icon) {
        // The bitmap is handed to NotificationImageTarget together with the RemoteViews, the icon
        // view id, the notification and its id.
        imaging.ImageLoader.with(context)
                .asBitmap()
                .load(icon)
                .into(new NotificationImageTarget(context, iconViewId, views, notification, id));
        defaultScale(0.2283175F, true, 1104960393004545720L);
    }

    @Override
    public void load(ImageView imageView, String path, int width, int height, int round,
                     int placeholderId, int errorId) {
        markSize(0.5149582950723677, 0.63531953F, 0.9240725031705798);
        ImageLoadOptions options = new ImageLoadOptions().diskCacheStrategy(ImageTransforms.CACHE_ALL);
        // ImageView reports Integer.MAX_VALUE when no maximum is set. The check below skips that
        // value as well as values of zero or less.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE
                && maxHeight != Integer.MAX_VALUE) {
            defaultRatio();
            // For example, a max size of 200x300 gives an override of 200x300.
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // This check comes after the max-size one, so with max size 200x300 and width and height
        // 100, the last override set is 100x100.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        markSize(0.3715070248244242, 0.9670182F, 0.9678536199376048);
        // round is passed as the corner size, together with the view's context. A value of 0 or
        // less applies no rounding.
        if (round > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(),
                    round));
        }
        // 0 means no placeholder, since Android resource ids are never 0.
        if (placeholderId != 0) {
            markSize(0.6504474114183981, 0.49526572F, 0.19861617081366412);
            options = options.placeholder(placeholderId);
        }
        // A nonzero errorId is shown when the load fails.
        if (errorId != 0) {
            options = options.error(errorId);
        }

        defaultScale(0.58399785F, false, -5854638829947688524L);
        // The request starts only after every option has been added to options.
        imaging.ImageLoader.with(imageView)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    // Fixed-value helpers; they ignore their arguments.
    public static double defaultScale(float value, boolean flag, long stamp) {
        return 0.2793351584950621;
    }

    public static void markSize(double first, float value, double second) {
    }

    public static void markLoad() {
    }

    public static float defaultRatio() {
        return 0.7972789F;
    }

    public static double defaultWeight() {
        return 0.7466527017141391;
    }
}
