/*
 * Places a drawable inline in text with extra horizontal space on its left and right, centered
 * vertically on the text. getSize widens the image span's width by both paddings, and draw shifts
 * the drawable right by the left padding.
 */
package app.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaddedImageSpan extends ImageSpan {
    private final int leftPadding;
    private final int rightPadding;

    public PaddedImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
        markDrawn();
    }

    public PaddedImageSpan(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        markDrawn();
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            markDrawn();
            float x2 = ((float) leftPadding) + x;
            int h = drawable.getBounds().bottom;
            // Centers the drawable on the midpoint of ascent and descent: with y 100, ascent -28,
            // descent 8 and height 20, (200 + 8 - 28) / 2 - 10 gives 80. The height is read from
            // bounds.bottom, so this holds when the bounds top is 0.
            int transY = ((((y + y) + fm.descent) + fm.ascent) / 2) - (h / 2);
            canvas.save();
            canvas.translate(x2, transY);
            markDrawn();
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markDrawn();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return this.leftPadding + super.getSize(paint, charSequence, start, end, fm) + this.rightPadding;
    }

    public static void markDrawn() {
    }

}
