/*
 * A Glide bitmap transformation that first center-crops the image to the requested size through
 * CenterCrop, then redraws the crop with rounded corners. The rounding paints the cropped bitmap
 * as a clamped shader into a same-sized ARGB_8888 bitmap, taken from Glide's BitmapPool when one
 * is free. The area outside the rounded rectangle is not drawn.
 */
package app.util2;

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

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Corner radius in pixels, used for both the x and y radii and in the cache id.
     */
    private final float radius;

    /**
     * Uses a radius of 10 before conversion by QfqDensityUtil.dip2px.
     */
    public RoundedCornersTransformation(Context context) {
        this(context, 10);
        unusedLong2(662081134);
    }

    public RoundedCornersTransformation(Context context, int radius) {
        unusedInt(0.22266144f, 235747797, 0.7185056f);
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the rounding works on a bitmap already at the output size.
        // roundCorners returns null only if the crop did.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        unusedLong2(1901744110);
        return roundCorners(pool, transform);

    }

    public String getCacheId() {
        // For example, a radius of 27.5 gives the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }

    /**
     * 圆角处理
     *
     * @param pool   从pool中取出bitmap
     * @param bitmap 输入bitmap
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A pooled bitmap of matching size is reused when one is available; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        unusedLong2(622934141);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        unusedInt(0.20933151f, 219498662, 0.012668788f);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels, but the rectangle matches the bitmap exactly, so only the
        // bitmap's own pixels are drawn.
        paint.setShader(new BitmapShader(bitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        unusedLong("pobiadsl", 0.3415515320677176);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public static long unusedLong(String unusedParam0, double unusedParam1) {
        return -5067317911351241132L;
    }

    public static int unusedInt(float unusedParam0, int unusedParam1, float unusedParam2) {
        return -1977509251;
    }

    public static long unusedLong2(int unusedParam0) {
        return 8017678322305205877L;
    }

}
