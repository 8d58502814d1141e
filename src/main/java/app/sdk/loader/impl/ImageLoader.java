package app.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import cache.CacheStrategy;

import target.NotificationImageTarget;

import app.ads.RoundedCornerTransform;

import imaging.ImageEngine;

import options.ImageOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        ImageEngine.fromView(imageView)
            .loadResource(resId)
            .into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // Both memory and disk caching stay on, so a later load of the same URL can be served from
        // cache.
        ImageOptions options = new ImageOptions().skipMemoryCache(false)
            .diskCacheStrategy(CacheStrategy.ALL)
            .centerCrop();
        // A non-positive size keeps the source dimensions; a positive one requests a square, e.g.
        // 200 gives 200x200.
        if (size > 0) {
            options = options.resize(size, size);
        }
        ImageEngine.fromContext(context).load(url).apply(options).preload();
    }


    @Override
    public void load(ImageView imageView, String url, int width,
                     int height, int radius, int placeHolder, int error) {
        ImageOptions setting = new ImageOptions()
            .diskCacheStrategy(CacheStrategy.ALL);

        // Integer.MAX_VALUE is what ImageView reports when no max size is set, so only real bounds
        // are used.
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0
            && imageView.getMaxWidth() != Integer.MAX_VALUE &&
            imageView.getMaxHeight() != Integer.MAX_VALUE) {
            setting = setting.resize(imageView.getMaxWidth(),
                imageView.getMaxHeight());
        }

        // Explicit width and height are applied after the view bounds, so they win when both are
        // present.
        if (width > 0 && height > 0) {
            setting = setting.resize(width, height);
        }


        if (radius > 0) {
            setting = setting
                .transform(new RoundedCornerTransform(imageView.getContext(),
                    radius));
        }

        // Zero means no resource was given and leaves the option untouched.
        if (placeHolder != 0) {
            setting = setting.placeholder(placeHolder);
        }

        if (error != 0) {
            // The error resource goes through placeholder too, so when both are non-zero it
            // replaces placeHolder.
            setting = setting.placeholder(error);
        }

        ImageEngine.fromView(imageView).load(url).apply(setting).into(imageView);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ImageEngine.fromView(imageView).loadDrawable(drawable).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId,
                     @NonNull Notification notification,
                     @NonNull RemoteViews contentView, @IdRes @NonNull int viewId,
                     @NonNull String imgUrl) {
        // Loads as a bitmap because the target draws into RemoteViews, which cannot take a
        // view-bound request.
        ImageEngine.fromContext(context).asBitmap().load(imgUrl).intoTarget(
            new NotificationImageTarget(context, viewId, contentView, notification,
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
