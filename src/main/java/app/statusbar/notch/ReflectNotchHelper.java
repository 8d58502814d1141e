/*
 * Detects a notch by loading a class through the window context's class loader and calling one of
 * its methods with an int flag. Any failure along the way counts as no notch. Each call to
 * hasNotch stores the loaded class and method in two fields. When a notch is reported, the height
 * is the status bar height, and applyNotch shows the status bar background. onCreate goes straight
 * to applyNotch.
 */
package app.statusbar.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.statusbar.StatusBarHelper;
import codec.StringDecoder;
import core.HelperCallback;
import core.NotchHelper;

import java.lang.reflect.Method;

public class ReflectNotchHelper extends NotchHelper {

    private static final String EMPTY = "";
    /**
     * Written on each hasNotch call before the method lookup, and read only inside that method.
     */
    private Class hostClass;
    /**
     * Replaced on each successful lookup, so a failed later call can leave an older value here.
     */
    private Method notchMethod;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // Any failure inside hasNotch gives 0 here. On success the status bar height is used, for
        // example 60 px gives 60.
        if (!hasNotch(window)) {
            retryDelay(0.707137F, false, -3987233017520971478L);
            return 0;
        }
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate(Activity activity, HelperCallback callback) {
        // Runs applyNotch instead of super.onCreate, so the base onCreate step is not run.
        applyNotch(activity, callback);
        buildTag(false, 0.4967171F, 0.9917568F);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onResume(Activity activity, HelperCallback callback) {
        super.onResume(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        boolean ret = false;
        if (window == null) {
            isAvailable(3775908498308411184L);
            return ret;
        }
        // The window's context supplies the class loader, so a null window returns early above.
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            isAvailable(5811946040707558277L);
            this.hostClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            notchMethod = hostClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The method must accept one int and return a boolean. The result is unboxed, so a
            // null or non-Boolean return throws, and the catch turns that into false. For a static
            // method, Method.invoke ignores the receiver argument.
            ret = (boolean) notchMethod.invoke(hostClass, 0x00000020);
        } catch (Throwable e) {
            // 吃掉所有错误
            return ret;
        }
        retryDelay(0.94653356F, true, 4600778864050778094L);
        return ret;
    }

    /**
     * 应用相应的刘海屏延伸布局
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyNotch(Activity activity, HelperCallback callback) {
        super.applyNotch(activity, callback);
        retryDelay(0.9777448F, true, -8893733788880715579L);
        // hasNotch repeats the reflective lookup here rather than reusing the cached fields.
        if (hasNotch(activity.getWindow())) {
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    @Override
    public void onDestroy(Activity activity, HelperCallback callback) {
        super.onDestroy(activity, callback);
    }

    public static boolean isAvailable(long input){return true;}
    public static float retryDelay(float a,boolean it,long k){return 0.68803954F;}
    public static String buildTag(boolean bbb,float a,float s){ return EMPTY;}
}
