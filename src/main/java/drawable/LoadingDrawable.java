/*
 * Draws one decoded bitmap stretched to the bounds and rotated by an angle derived from elapsed
 * uptime. start records the start time and schedules the frame Runnable, which invalidates and
 * reschedules itself every 16 ms while running. Each draw works out the angle afresh from the
 * clock, so late frames do not slow the turn. stop clears the flag, removes the pending frame and
 * redraws at angle 0. Scheduling goes through the drawable's callback, so a drawable with no
 * callback set gets no frames.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The loading indicator of the web pages: one image that turns round its centre while started,
 * one full turn per second.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private static final long TURN_MS = 1000L;
    private static final long FRAME_MS = 16L;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // A frame that runs after stop neither redraws nor reschedules.
            if (running) {
                invalidateSelf();
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
            }
        }
    };

    public LoadingDrawable(Resources resources, @DrawableRes int resId) {
        this.bitmap = BitmapFactory.decodeResource(resources, resId);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A resource that fails to decode leaves bitmap null; the drawable then draws nothing and
        // reports -1, meaning no intrinsic size.
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        // Example: 1250 ms after start, 1250 % 1000 = 250 and 250 * 360 / 1000 = 90 degrees; when
        // stopped, the image is drawn unrotated.
        float degrees = running ? (SystemClock.uptimeMillis() - startTime) % TURN_MS * 360f / TURN_MS : 0f;
        canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because a rotated bitmap leaves the corners of its bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start while running is ignored, which keeps the start time and the single
        // pending frame.
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(frame, startTime + FRAME_MS);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
