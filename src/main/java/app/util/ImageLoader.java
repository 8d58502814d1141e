/*
 * Loads the image at a URL into an ImageView through the image client, applying the default
 * transform through a fresh options object on every call.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import imageloader.ImageClient;
import imagetransforms.ImageTransforms;
import imageoptions.ImageLoadOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageLoadOptions options = new ImageLoadOptions();

        options.setTransform(ImageTransforms.DEFAULT);

        ImageClient.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
