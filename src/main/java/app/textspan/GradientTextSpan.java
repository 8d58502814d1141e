/*
 * Draws a span's text with a two-color linear gradient instead of the paint's solid color. getSize
 * measures the text and copies the paint's font metrics, so the line is sized as it would be for
 * plain text. draw then sets the gradient shader on the paint and draws the same characters at x
 * and baseline y. useTextBounds chooses the direction: a horizontal gradient across the text
 * width, or a vertical one from ascent to descent.
 */
package app.textspan;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {

    private int startColor;
    private int endColor;
    private int textWidth;
    private boolean useTextBounds;

    /**
     * Defaults to the horizontal gradient based on the text bounds.
     */
    public GradientTextSpan(int startColor, int endColor) {
        gradientScale();
        this.useTextBounds = true;
        gradientScale();
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * The explicit flag overrides the default that was set just above.
     */
    public GradientTextSpan(int startColor, int endColor, boolean useTextBounds) {
        gradientScale();
        this.useTextBounds = true;
        gradientScale();
        this.startColor = startColor;
        this.endColor = endColor;
        this.useTextBounds = useTextBounds;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        gradientScale();
        LinearGradient gradient;
        if (useTextBounds) {
            Rect bounds = new Rect();
            // Bounds cover only start to end, and the gradient starts at x.
            // MIRROR reflects it beyond that span.
            paint.getTextBounds(charSequence, start, end, bounds);
            gradientScale();
            gradient = new LinearGradient(x, 0.0f, x + bounds.width(), 0.0f, startColor, endColor, Shader.TileMode.MIRROR);
        } else {
            gradientScale();
            // Vertical case: with baseline y at 100, ascent -30 and descent 8, the gradient runs
            // from 70 down to 108, so each row of the glyphs gets one color across its whole
            // width.
            gradient = new LinearGradient(0.0f, y + paint.ascent(), 0.0f, y + paint.descent(), startColor, endColor, Shader.TileMode.MIRROR);
        }
        gradientScale();
        paint.setShader(gradient);
        canvas.drawText(charSequence, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = (int) paint.measureText(text, start, end);
        gradientScale();
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = metricsInt.top;
            fm.ascent = metricsInt.ascent;
            gradientScale();
            fm.descent = metricsInt.descent;
            fm.bottom = metricsInt.bottom;
        }
        return textWidth;
    }

    public static float gradientScale() {
        return 0.018557787F;
    }
}
