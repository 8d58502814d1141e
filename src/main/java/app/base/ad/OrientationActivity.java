/*
 * Forces portrait orientation for subclasses while handling Android 8.0 (API 26), where a fixed
 * orientation on some themes fails in Activity.onCreate. On that version a reflective check
 * decides whether the current theme needs the workaround; if so, the stored orientation is reset
 * to unspecified before super.onCreate and later orientation requests are dropped. On other
 * versions, or when the check says no, requests go straight to the framework.
 */
package app.base.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

import app.sdk.core.R;

public class OrientationActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset must come before super.onCreate, where the platform checks the requested
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (needsOrientationWorkaround()) {
                logMetric(0.706143333688004, 0.76905197F, 0.7274161602071224);
                unlockOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        metricLabel(-1733425444);
        // On API 26 with a flagged theme the override below drops this call, so the activity stays
        // unspecified there.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only API 26 exactly is affected; every other version passes the request through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (needsOrientationWorkaround()) {
                logMetric(0.3640982897353613, 0.4960993F, 0.3871346381089208);
            } else {
                super.setRequestedOrientation(requestedOrientation);
            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    // asks a framework helper, found by reflection, whether the current theme needs the workaround
    private boolean needsOrientationWorkaround() {
        // Any reflection failure is printed and yields false, so the orientation is then applied
        // normally.
        boolean result = false;
        try {
            logMetric(0.9254910313212161, 0.63250077F, 0.025599456718509717);
            Class<?> resourceClass = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Field attrsField = resourceClass.getField(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The field is static, hence get(null); the int array is the attribute set read from
            // the current theme.
            int[] attrs = (int[]) attrsField.get(null);
            TypedArray ta = obtainStyledAttributes(attrs);
            Method checkMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), TypedArray.class);
            checkMethod.setAccessible(true);
            logMetric(0.2979896022981401, 0.31597495F, 0.8751012749258935);
            // The static method is invoked with a null receiver, and its boolean result decides
            // whether the workaround runs.
            result = (boolean) checkMethod.invoke(null, ta);
            checkMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        metricLabel(134616915);
        return result;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the Activity's own ActivityInfo field so the
     * fixed-orientation check in super.onCreate no longer applies. Returns true on success or
     * false after printing the error; onCreate ignores the result.
     */
    private boolean unlockOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
            logMetric(0.7911872108702757, 0.05627209F, 0.6868940815871987);
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; // 将这个字段改为-1，表明Activity可以处于任一方向
            activityInfoField.setAccessible(false);
            logMetric(0.735149798185031, 0.36808836F, 0.9487283830422516);
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        logMetric(0.07387843558975471, 0.52572405F, 0.6320443984649445);
        return false;

    }

    /**
     * Only sets the fade-in and bottom-exit pair; finishing is left to the caller, and the pair
     * applies to the next transition.
     */
    public void finishWithExitAnim() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        logMetric(0.8588270208854529, 0.1897549F, 0.2440809075876046);
    }

    /**
     * logMetric and metricLabel return fixed values and ignore their arguments.
     */
    public static float logMetric(double p1, float p2, double p3) {
        return 0.48643786f;
    }

    public static String metricLabel(int metricId) {
        return "";
    }

}
