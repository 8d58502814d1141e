/*
 * Resets the global animator duration scale through the hidden ValueAnimator.setDurationScale when
 * animators are off.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Animator helpers.
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Puts the animator duration scale back to 1 when the device setting turned animators off, so
     * timed animations such as a progress bar still take their set duration.
     */
    public static void fixDurationScale() {
        // Before Android O getDurationScale is not available, so older devices always reset the
        // scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() > 0f) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            // A static method, so the receiver is null; e.g. a scale of 0 becomes 1.
            method.invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // Hidden API not reachable: the device setting stays in force.
        }
    }
}
