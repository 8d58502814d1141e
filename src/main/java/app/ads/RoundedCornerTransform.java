/*
 * Glide transformation that first center-crops an image to the requested size, then paints it into
 * an ARGB_8888 bitmap of the same size as a rounded rectangle. The corner radius is given in dp
 * and turned into pixels once, in the constructor.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {

    /**
     * Corner radius in pixels, fixed at construction.
     */
    private final float radius;

    public RoundedCornerTransform(Context context) {
        // 默认半径值为 10
        this(context, 10);
    }

    public RoundedCornerTransform(Context context, int dpRadius) {
        super();
        // Converted with the context's density, so the same dp value gives a larger pixel radius
        // on denser screens.
        radius = QfqDensityUtil.dip2px(context, dpRadius);
    }

    private Bitmap drawRoundedBitmap(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }

        // The output has the cropped bitmap's size; it is taken from the pool, or allocated when
        // the pool gives none.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling never shows here, since the rectangle drawn is exactly the source bitmap's
        // size.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the corners are rounded at the final output size rather than on
        // the source.
        return drawRoundedBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // The radius is rounded, so a radius of 27.5 px gives a suffix of 28.
        return getClass().getName() + Math.round(radius);
    }
}
