package app.graphics.rounded;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a bitmap into a target rectangle. setBounds must be called before draw.
 */
public interface BitmapRenderer {

    void setBounds(Rect bounds);

    /** Draws {@code bitmap} into the bounds set by {@link #setBounds(Rect)}. */
    void draw( Canvas canvas,  Paint paint,  Bitmap bitmap);
}
