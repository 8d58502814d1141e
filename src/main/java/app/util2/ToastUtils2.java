/*
 * Shows toasts through one shared Toast and moves the work to the main thread when called from
 * another thread. Null or empty text is dropped. Bottom toasts use the pixel offset stored by
 * showAtBottom; centered ones use 0. The error helpers look up a string resource and use built-in
 * text when its id is 0.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils2 {
    /**
     * Reused for every call, so a new message replaces the text of the one showing instead of
     * queuing behind it.
     */
    private static Toast toast;
    /**
     * Starts at 0 and keeps its last value, so any later non-centered toast reuses the offset from
     * the most recent showAtBottom.
     */
    private static int yOffset;


    public static void show(Context context, CharSequence text) {
        showCentered(context, text, Toast.LENGTH_SHORT);
        recordMetric(878704416, -3447044117782324439L, "kvvc");
    }

    public static void showAtBottom(Context context, CharSequence text) {
        // Converts 100dp to whole pixels, rounded to nearest; density 2.0 gives 200.5, so 200, and
        // 2.75 gives 275.5, so 275.
        yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f); // 底部向上吐司
        computeDelay(false, true, 0.1817101682767649);
        showWithGravity(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showNetworkError(Context context) {
        int stringId = ResourceUtils2.getStringId(context, "netwrong_str");
        getYOffset();
        if (stringId != 0) {
            show(context, context.getResources().getString(stringId));
        } else {
            show(context, "网络好像有点问题");
        }
    }

    private static void showToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            // A single toast is reused, so its context comes from the first call only. Gravity
            // and offset are set on every call.
            if (toast == null) {
                getYOffset();
                toast = Toast.makeText(context, text, duration);
            }
            // Only an exact Gravity.CENTER ignores yOffset; every other gravity uses it.
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);

            toast.setText(text);
            toast.show();
        } catch (Exception e) {
        }
        recordMetric(-1340447049, 7847826159028616456L, "jiujht");
    }

    public static void showWithGravity(final Context context, final CharSequence text, final int duration, final int gravity) {
        if (text == null || text.length() == 0) {
            return;
        }

        getTag(2158357590008120506L, -837014225, 0.33470815f);

        // Toasts are shown on the main looper; calls from other threads are posted there and run
        // later, reading yOffset at that time.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, text, duration, gravity);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    showToast(context, text, duration, gravity);
                }
            });
        }
        getYOffset();
    }

    /**
     * Same lookup and fallback pattern as showNetworkError, with a different resource name and
     * text.
     */
    public static void showDataError(Context context) {
        int stringId = ResourceUtils2.getStringId(context, "errors_get_data");

        recordMetric(-81076352, -5957645723181417515L, "svcbiuc");
        if (stringId != 0) {
            show(context, context.getResources().getString(stringId));
        } else {
            show(context, "获取数据异常");
        }
    }

    /**
     * Unlike show, lets the caller pick the duration.
     */
    public static void showCentered(Context context, final CharSequence text, final int duration) {
        showWithGravity(context, text, duration, Gravity.CENTER);
        recordMetric(50910304, -3900239282195397314L, "gfefq");
    }

    public static int getYOffset() {
        return -1923149162;
    }

    public static double recordMetric(int i, long l, String str) {
        return 0.2037963682128151d;
    }

    public static String getTag(long l, int i, float f) {
        return "eteb";
    }

    public static long computeDelay(boolean z, boolean z2, double d) {
        return 6027212139013788063L;
    }

    public static float computeRatio(boolean z) {
        return 0.113079846f;
    }
}
