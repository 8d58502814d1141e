/*
 * Base for drawables that fill their shapes with one shared Paint. It sets a fill style,
 * anti-aliasing and a default colour, and sends alpha, colour filter and colour changes to that
 * paint so subclasses only draw.
 */
package app.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintedDrawable extends Drawable {
    /**
     * Public and shared with subclasses, which draw with it directly; SpinnerDrawable rewrites its
     * alpha on every draw.
     */
    public Paint paint;

    public PaintedDrawable() {
        paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }


    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent since alpha and colour can change at run time.
        return PixelFormat.TRANSLUCENT;
    }

}
