/*
 * Draws a bitmap stretched to fill a rectangle, with rounded corners when the radius is positive.
 * Callers set the rectangle through setBounds and the radius through the constructor or
 * setCornerRadius, then call draw. The first rounded draw builds a BitmapShader and caches it;
 * changing bounds or radius clears the cache, so the next draw rebuilds it.
 */
package app.graphics.rounded;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements BitmapRenderer {
    private Shader shader;
    private float cornerRadius;
    private final RectF bounds = new RectF();

    public RoundedBitmapDrawer(@FloatRange(from = 0.0) float cornerRadius) {
        setCornerRadiusInternal(cornerRadius);
    }

    private void setCornerRadiusInternal(@FloatRange(from = 0.0) float cornerRadius) {
        // Negative radii clamp to 0, and the shader is dropped only when the value actually
        // changes, so setting the same radius again keeps the cached shader.
        float value = Math.max(0, cornerRadius);
        if (value != this.cornerRadius) {
            this.cornerRadius = value;
            this.shader = null;
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    @FloatRange(from = 0.0)
    public float getCornerRadius() {
        return cornerRadius;
    }

    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    public void setCornerRadius(@FloatRange(from = 0.0) float cornerRadius) {
        setCornerRadiusInternal(cornerRadius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        // A zero radius stretches the bitmap straight into bounds and never touches the shader.
        if (cornerRadius == 0.0F) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }

        // The cached shader stays bound to the bitmap it was built from, so later draws are
        // expected to pass that same bitmap until bounds or radius change.
        if (shader == null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setTranslate(bounds.left, bounds.top);
            // preScale runs before the translate: a 100x50 bitmap in a 200x200 rect at (10,10)
            // scales by 2 and 4, so bitmap pixel (5,5) lands at (20,30).
            matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }

        // The paint keeps this shader after the call returns.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
