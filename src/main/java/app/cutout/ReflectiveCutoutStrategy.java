/*
 * Asks a class, loaded by reflection through the window's class loader, whether the device has a
 * cutout, and shows a fake status bar on start or resume when it does. The class and method names
 * come from StringDecoder, and the method is called with one int argument. getCutoutHeight has no
 * cutout geometry, so it reports the status bar height whenever a cutout is found. targetClass and
 * reflectedMethod are overwritten on every hasCutout call.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import codec.StringDecoder;
import app.notch.ActivityHook;
import app.notch.CutoutStrategy;
import app.statusbar.StatusBarUtil;

import java.lang.reflect.Method;

public class ReflectiveCutoutStrategy extends CutoutStrategy {
    private static final String DEFAULT_TAG = "";

    /**
     * Class loaded by the last hasCutout call; it is reassigned on each call.
     */
    private Class targetClass;
    private Method reflectedMethod;

    public static boolean checkFlag(long seed, boolean enabled) {
        return false;
    }

    public static double traceMetric(String tag, String metric, int level, String extra) {
        return 0.45339630022667643D;
    }

    public static long nextStamp(int base) {
        return -5751906449715523630L;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        //采用反射获取方式
        if (window == null) {
            traceMetric(DEFAULT_TAG, (String) DEFAULT_TAG, (int) -34644976, (String) DEFAULT_TAG);
            return false;
        } else {
            ClassLoader classLoader = window.getContext().getClassLoader();
            checkFlag(3546016657948659454L, false);
            boolean ret = false;
            try {
                // A failure in loading the class, looking up the method, invoking it or casting
                // its result to boolean is swallowed by the catch below, which leaves ret false.
                targetClass = classLoader.loadClass(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                reflectedMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new Class[]{int.class});
                // Reflection ignores the receiver when the method is static; otherwise invoke
                // throws and ret stays false. 0x00000020 is passed as the single int argument.
                ret = (boolean) reflectedMethod.invoke(targetClass,
                        0x00000020);
                traceMetric(DEFAULT_TAG, (String) DEFAULT_TAG, (int) -110987035, (String) DEFAULT_TAG);
            } catch (Throwable e) {

            }
            return ret;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityStarted(Activity activity, ActivityHook hook) {
        // Start runs the full resume handling, so a fake status bar may be requested at both start
        // and resume.
        onActivityResumed(activity, hook);
        checkFlag(-537263330758322144L, true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResumed(Activity activity, ActivityHook hook) {
        super.onActivityResumed(activity, hook);
        traceMetric(DEFAULT_TAG, (String) DEFAULT_TAG, (int) 1768478551, (String) DEFAULT_TAG);
        if (hasCutout(activity.getWindow())) {
            StatusBarUtil.showFakeStatusBar(activity.getWindow());
        }
    }

    @Override
    public void onActivityPaused(Activity activity, ActivityHook hook) {
        super.onActivityPaused(activity, hook);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityStopped(Activity activity, ActivityHook hook) {
        super.onActivityStopped(activity, hook);
        checkFlag(-6007574726602295793L, true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        // The height is the status bar height when the reflective check returns true, and 0 when
        // it returns false or fails.
        if (hasCutout(window)) {
            return StatusBarUtil.getStatusBarHeight(window.getContext());
        } else {
            nextStamp((int) -106851208);
            return 0;
        }
    }
}
