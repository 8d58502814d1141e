/*
 * Colours the status bar of an activity's window and lets the content extend under the bar.
 * Window.setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
 * translucent status is off. For that reason setStatusBarColor first runs setTranslucentStatusBar
 * when the flag is missing. A null activity or window makes either method return without changes.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            log(true, 613387481);
            return;
        }

        Window window = activity.getWindow();
        if (window == null) return;

        log(true, 2010194709);

        // 未设置绘制系统栏背景时，先设置透明状态栏
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) !=
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTranslucentStatusBar(activity);
        }
        // 设置状态栏颜色
        window.setStatusBarColor(color);

        log(true, -523837027);
    }

    /**
     * 设置透明状态栏，内容延伸到状态栏下
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) return;

        log(false, -1286296337);

        // 使得状态栏和内容区域重叠，内容区域不要预留系统空间
        Window window = activity.getWindow();
        if (window == null) return;
        // LAYOUT_FULLSCREEN draws the content behind the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady when the bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // 状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        recordEvent(-811012934593358242L, true, -558163560);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // From Android 9, short-edges mode lets the content extend into a display cutout. The
        // changed attributes are written back with setAttributes so they apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            log(false, 84585653);
            window.setAttributes(lp);
        }
    }

    public static void recordEvent(long id, boolean flag, int code) {
    }

    public static boolean log(boolean flag, int code) {
        return false;
    }
}
