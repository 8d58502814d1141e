/*
 * Adapts the SDK's image-loading interface to Glide. Resource, drawable and URL images go into
 * ImageViews, URLs can be preloaded into the cache, and a bitmap can be pushed into a
 * notification's RemoteViews. The URL path builds one RequestOptions step by step, and later
 * settings replace earlier ones.
 */
package app.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import app.ads.RoundedCornerTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView)
            .load(resId)
            .into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // Disk caching of all data plus memory caching keeps the preloaded image available for
        // later loads.
        RequestOptions options = new RequestOptions().skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop();
        // Zero or less keeps Glide's default size; otherwise the image is decoded as a square,
        // e.g. 200 gives 200x200.
        if (size > 0) {
            options = options.override(size, size);
        }
        Glide.with(context).load(url).apply(options).preload();
    }


    @Override
    public void load(ImageView imageView, String url, int width,
                     int height, int radius, int placeHolder, int error) {
        RequestOptions setting = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Uses the view's max bounds only when both are positive and not Integer.MAX_VALUE, which
        // ImageView uses for an unbounded side.
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0
            && imageView.getMaxWidth() != Integer.MAX_VALUE &&
            imageView.getMaxHeight() != Integer.MAX_VALUE) {
            setting = setting.override(imageView.getMaxWidth(),
                imageView.getMaxHeight());
        }

        // Explicit sizes override the view bounds set above, e.g. max 300x300 with width 100 and
        // height 50 ends at 100x50.
        if (width > 0 && height > 0) {
            setting = setting.override(width, height);
        }


        if (radius > 0) {
            setting = setting
                .transform(new RoundedCornerTransform(imageView.getContext(),
                    radius));
        }

        // Zero means no resource, so the placeholder and error images are set only for non-zero
        // ids.
        if (placeHolder != 0) {
            setting = setting.placeholder(placeHolder);
        }

        if (error != 0) {
            setting = setting.error(error);
        }

        Glide.with(imageView).load(url).apply(setting).into(imageView);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId,
                     @NonNull Notification notification,
                     @NonNull RemoteViews contentView, @IdRes @NonNull int viewId,
                     @NonNull String imgUrl) {
        // The target sets the bitmap on viewId inside contentView and reposts the notification
        // under notificationId.
        Glide.with(context).asBitmap().load(imgUrl).into(
            new NotificationTarget(context, viewId, contentView, notification,
                notificationId)
        );
    }

    public static String getTag() {
        return "iyxbcst";
    }

    public static double scale(long seed) {
        return 0.795630404667944;
    }

    public static void onLoaded(boolean success, double progress) {}
}
