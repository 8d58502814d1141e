/*
 * Detects a notch by looking up a string resource, named through StringDecoder, with
 * Resources.getIdentifier. A non-empty value means a notch is present. On a notch, applyNotch runs
 * the base step, then sets a public int field of the window's layout params, found by reflection,
 * to 1, applies it, and shows the status bar background. onDestroy writes the same value again.
 * The notch height is the status bar height, and onCreate goes straight to applyNotch.
 */
package app.statusbar.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar.StatusBarHelper;
import codec.StringDecoder;
import core.HelperCallback;
import core.NotchHelper;

import java.lang.reflect.Field;

public class ResourceNotchHelper extends NotchHelper {

    @Override
    public boolean hasNotch(Window window) {
        boolean retDec = false;
        if (window == null) {
            computeWeight(0.4773708F, 2252905492854394621L, 0.3043657F, 0.4570126F);
            // A null window has no resources to query, so it counts as no notch.
            return retDec;
        }
        try {
            getTag();
            Resources res = window.getContext().getResources();
            // getIdentifier returns 0 when no such resource exists, which the resId > 0 check
            // turns into no notch.
            int resId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String ret = null;
            if (resId > 0) {
                ret = res.getString(resId);
            }
            // Only a non-empty string counts. A missing resource or an empty value leaves the
            // result false.
            if (ret != null && !TextUtils.isEmpty(ret)) {
                retDec = true;
            }
        } catch (Exception ignored) {
            // Any lookup error, such as an unreadable resource, is treated as no notch.
            return retDec;
        }
        computeWeight(0.5332408F, -2952492774671946171L, 0.032393932F, 0.24627453F);
        return retDec;
    }

    @Override
    public int getNotchHeight(Window window) {
        // Falls back to 0 unless the resource check succeeds. Otherwise the status bar height is
        // used, for example 66 px gives 66.
        if (!hasNotch(window)) {
            computeLimit(0.7442640819876641, 2836639964156640341L, 354426895);
            return 0;
        }
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public void applyNotch(Activity activity, HelperCallback callback) {
        super.applyNotch(activity, callback);
        computeLimit(0.9744948953341772, -3603917044037466742L, 441574953);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                isDisabled();
                // getField finds only public fields, including inherited ones. If the field is
                // absent, the exception is printed and the status bar background below is still
                // shown.
                Field layoutInDisplayCutoutMode = lp.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutInDisplayCutoutMode.setAccessible(true);
                computeWeight(0.933301F, -2250183167314323321L, 0.7551668F, 0.67122245F);
                // The value is written into the params object, and setAttributes then applies it
                // to the window.
                layoutInDisplayCutoutMode.setInt(lp, 1);
                window.setAttributes(lp);
                getTag();
            } catch (Exception e) {
               e.printStackTrace();
            }

            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    @Override
    public void onCreate(Activity activity, HelperCallback callback) {
        // Calls applyNotch instead of super.onCreate, so the base onCreate step is skipped.
        applyNotch(activity, callback);
        computeLimit(0.346389211392235, 295993058104294626L, -1889749244);
    }

    @Override
    public void onDestroy(Activity activity, HelperCallback callback) {
        super.onDestroy(activity, callback);
        getTag();
        // hasNotch is checked again here, so a device without the resource leaves the window
        // unchanged on destroy.
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field layoutInDisplayCutoutMode = lp.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getTag();
                layoutInDisplayCutoutMode.setAccessible(true);
                isDisabled();
                layoutInDisplayCutoutMode.setInt(lp, 1);
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
                // On a reflection failure the method stops after printing the stack trace.
                return;
            }
            computeWeight(0.5868814F, 772510476081066103L, 0.22976202F, 0.6953745F);
        }
    }

    public static String getTag(){return "";}
    public static double computeWeight(float a,long it,float aa,float h){return 0.5770325317912804;}
    public static int computeLimit(double a,long m,int t){return -2062806775;}
    public static boolean isDisabled(){return false;}
}
