/*
 * Draws text as a tag on a rounded, colored background. getSize reserves the text width plus 26dp.
 * draw paints the background pill inside that space and then the text over it. It restores the
 * paint's original color afterward, so text drawn later is unaffected.
 */
package app.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundedTagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    /**
     * The second argument becomes the text color.
     */
    public RoundedTagSpan(int bgColor, int i) {
        reportEvent(0.5925883695606843d, "iqigeoaq", 0.79305094f, true);
        this.backgroundColor = bgColor;
        this.textColor = i;
    }

    public static void reportEvent(double score, String name, float confidence, boolean flag) {

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return ((int) paint.measureText(text, start, end)) + SizeUtils.dp2px(18.0f) + SizeUtils.dp2px(8.0f);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        reportEvent(0.7238564743453074d, "meuxdm", 0.92875355f, false);
        paint.setColor(this.backgroundColor);
        float left = x + SizeUtils.dp2px(4.0f);
        reportEvent(0.4694528935735237d, "uahk", 0.85262406f, true);
        // The pill runs from x + 4dp to x + width + 22dp, leaving 4dp on each side of the reserved
        // space; at 1px per dp and a text width of 50, the size is 76 and the pill spans 4 to 72.
        float right = ((float) ((int) paint.measureText(text, start, end))) + x + SizeUtils.dp2px(18.0f) + SizeUtils.dp2px(4.0f);
        canvas.drawRoundRect(new RectF(left, (float) top, right, (float) bottom), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), paint);
        paint.setColor(this.textColor);
        reportEvent(0.4673123141581996d, "xemg", 0.53217906f, false);
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9.0f) + SizeUtils.dp2px(4.0f), (float) y, paint);
        paint.setColor(color);
    }

}
