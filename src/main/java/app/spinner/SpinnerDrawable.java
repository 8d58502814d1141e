/*
 * Draws a twelve-spoke loading spinner that turns in steps of one spoke. A ValueAnimator produces
 * values, onAnimationUpdate snaps them to multiples of 30 degrees and calls invalidateSelf, and
 * draw rotates the canvas by that angle before painting each spoke with rising alpha. The spoke
 * shape is cached and rebuilt only on a size change. start and stop attach and detach this object
 * as the animator's listener.
 */
package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator anima;

    public int angle = 0;

    public Path spokesPath = new Path();

    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public SpinnerDrawable() {
        // Goes from 30 to 3600 over ten seconds at a steady rate and restarts without end, so the
        // spinner keeps turning.
        anima = ValueAnimator.ofInt(30, 3600);
        anima.setDuration(10000);
        anima.setInterpolator(new LinearInterpolator());
        anima.setRepeatCount(ValueAnimator.INFINITE);
        anima.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Spoke thickness is a twentieth of the width, at least 1: width 200 gives 10, width 10
        // gives 1.
        int radius = Math.max(1, width / 20);

        if (cachedWidth != width || cachedHeight != height) {

            spokesPath.reset();
            // One spoke is a capsule on the horizontal centre line near the right edge; for width
            // 200 and radius 10 it spans x 150 to 200.
            spokesPath.addCircle(width - radius, height / 2, radius, Path.Direction.CW);
            spokesPath.addRect(width - radius * 5, height / 2 - radius, width - radius, height / 2 + radius, Path.Direction.CW);
            spokesPath.addCircle(width - radius * 5, height / 2, radius, Path.Direction.CW);

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        // Applies the animated angle about the centre; save and restore keep these rotations from
        // affecting later drawing on the canvas.
        canvas.rotate(angle, width / 2, height / 2);
        // Twelve spokes, each one more opaque than the previous
        for (int i = 0; i < 12; i++) {
            // Overwrites any alpha set through setAlpha on every frame; i of 0 gives 85 and i of 1
            // gives 102.
            paint.setAlpha((i + 5) * 255 / 15);
            // Rotating 30 degrees before each of the twelve draws covers the full 360 degrees.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spokesPath, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        // Adding the listener only when idle stops duplicate registrations from repeated start
        // calls.
        if (!anima.isRunning()) {
            anima.addUpdateListener(this);
            anima.start();
        }
    }

    @Override
    public void stop() {
        if (anima.isRunning()) {
            // Listeners are removed before cancel, so no further updates call invalidateSelf after
            // stopping.
            anima.removeAllListeners();
            anima.removeAllUpdateListeners();
            anima.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return anima.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Integer division snaps to whole spokes: value 47 gives 30 and 3599 gives 3570, so the
        // wheel jumps one spoke at a time.
        angle = 30 * (value / 30);
        invalidateSelf();
    }
}
