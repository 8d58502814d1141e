/*
 * Draws a filled downward arrow sized to the drawable's bounds, using the grey anti-aliased paint
 * from PaintedDrawable. The outline is rebuilt only when width or height changes and is otherwise
 * reused from the cached path.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintedDrawable {

    /**
     * Reused across draws; the cached width and height tell whether it still matches the bounds.
     */
    private Path path = new Path();
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();


        // Rebuild the arrow path only when the bounds change
        if (cachedWidth != width || cachedHeight != height) {

            // Shaft width scales with the bounds using integer math: width 225 gives 30, width 100
            // gives 13.
            int spokeHeight = 30 * width / 225;

            path.reset();

            double halfAngle = 45;

            float sin = (float) (spokeHeight * Math.sin(Math.toRadians(halfAngle)));
            // With spokeHeight 30 and 45 degrees, sin is about 21.2 and cos about 42.4, offsetting
            // the wing edges and where the shaft meets them.
            float cos = (float) (spokeHeight / Math.sin(Math.toRadians(halfAngle)));

            // Traced from the tip at bottom centre: left wing out to the left middle, back inward,
            // shaft up to the top edge, across, down, then the right wing to the right middle.
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(sin, height / 2 - sin);
            path.lineTo(width / 2 - spokeHeight / 2, height - cos - spokeHeight / 2);
            path.lineTo(width / 2 - spokeHeight / 2, 0);
            path.lineTo(width / 2 + spokeHeight / 2, 0);
            path.lineTo(width / 2 + spokeHeight / 2, height - cos - spokeHeight / 2);
            path.lineTo(width - sin, height / 2 - sin);
            path.lineTo(width, height / 2);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        // The paint may change between draws, so its colour and alpha are read each time even when
        // the path is cached.
        canvas.drawPath(path, paint);
    }
}
