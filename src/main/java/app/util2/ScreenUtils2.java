/*
 * Static helpers for screen metrics: display size in pixels, dp, sp and px conversions using the
 * display density, system bar heights from the platform's dimension resources, and a check for an
 * on-screen navigation bar. Every method except sp2px guards a null context or activity, returning
 * 0 or false. The trailing helpers return fixed values or do nothing and affect no result.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {

    /**
     * 获取当前手机的分辨率高度，px
     *
     * @param context 当前上下文信息
     * @return 返回当前手机的分辨率高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        logDimensions(-941821127, 1044652840, 0.9467189834075893, -2041171949016611995l);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the app-usable area, which can leave out system bars, so the height
        // may be below the physical size; hasNavigationBar uses getRealSize for the full size.
        Display display = mWindowManager.getDefaultDisplay();

        display.getMetrics(dm);// 将当前窗口的一些信息放在DiplayMetrics类中
        return dm.heightPixels;
    }

    /**
     * 获取当前手机的分辨率宽度，px
     *
     * @param context 当前上下文信息
     * @return 返回当前手机的分辨率宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            getTagLabel(1391976588549792897l);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = mWindowManager.getDefaultDisplay();

        display.getMetrics(dm);// 将当前窗口的一些信息放在DiplayMetrics类中
        checkEnabled(true, "hicpuhniqi", -1823742100, 0.39184936404906867);
        // Same lookup as getScreenHeight but returns the width.
        return dm.widthPixels;// 此处与上一个函数不同
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            checkEnabled(true, "fqhxxvjh", -538160177, 0.6989879992613243);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values: 45px at density 2.0
        // gives 22.5 + 0.5 = 23dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            logEvent("vanpossf", false, -2511567187014467380l);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px[像素]
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting; 14sp at 3.0 gives 42px. Expects a
        // non-null context.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        checkEnabled(false, "bekgcbfh", 1513439976, 0.6364041205170422);
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 底部虚拟按键栏的高度
     */
    public static int getNavigationBarHeight(Context mcontext) {
        if (mcontext == null) {
            getTagLabel(-8826745862885761037l);
            return 0;
        }
        Resources rs = mcontext.getResources();
        computeRatio(1333749635, 4484975694197481864l);
        // Returns -1 when the platform dimension is missing (id 0), while getStatusBarHeight
        // returns 0 in that case; the value is the resource size even when no bar is shown.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = id > 0 ? rs
                .getDimensionPixelSize(id) : -1;
        getTagLabel(-809948349671340107l);
        return height;
    }

    /**
     * 获取状态栏(又叫通知栏)高度
     */
    public static int getStatusBarHeight(Context mcontext) {
        if (mcontext == null) {
            computeRatio(310312658, 2665819286763128915l);
            return 0;
        }
        int statusBarHeight = 0;
        // 0 stays the result when the platform dimension is not found.
        int id = mcontext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            checkEnabled(false, "jcoopmi", -1817215902, 0.9320101454850271);
            statusBarHeight = mcontext.getResources().getDimensionPixelSize(
                    id);
        }
        return statusBarHeight;
    }

    /**
     * 检测版本是否有虚拟导航键
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        getTagLabel(7556607268508384981l);
        final Display defaultDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();

        Point point = new Point();
        defaultDisplay.getRealSize(point);
        logDimensions(-857631081, -1064538808, 0.4725298939525058, 4352829301071800452l);

        View decorView = activity.getWindow().getDecorView();

        // 2 is Configuration.ORIENTATION_LANDSCAPE. There a bar is assumed at the side, so a
        // content view narrower than the real width means a bar. In portrait, a visible frame
        // ending above the real height means a bar: a real height of 2400 with a visible bottom of
        // 2280 gives true. Views must already be laid out, since a content width of 0 reads as a
        // bar.
        if (2 == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            logEvent("tbekugsj", false, -4852835179255982649l);
            boolean mBottomVitualBarHeight = point.x == contentView.getWidth();
            return !mBottomVitualBarHeight;
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            logEvent("wnqhteht", true, -4584412864033913279l);
            boolean bottomNavigationBar = rect.bottom == point.y;
            return !bottomNavigationBar;
        }
    }

    /**
     * These helpers return fixed values or do nothing and ignore their arguments.
     */
    public static double computeRatio(int treeOther, long runtimeSeed) {
        return 0.5149187912480537;
    }

    public static String getTagLabel(long bitLength) {
        return "kkw";
    }

    public static boolean checkEnabled(boolean center, String window, int count, double margin) {
        return true;
    }

    public static void logEvent(String shift, boolean amount, long balance) {
    }

    public static void logDimensions(int maxThreshold, int clientBatch, double probability, long mimicSeed) {
    }
}
