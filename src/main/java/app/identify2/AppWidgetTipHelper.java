/*
 * Decides whether to show a dialog that points the user at the app's home-screen widget, using one
 * shared instance. showTip closes the listener at once when it lacks a context or fragment manager
 * or when RomUtils reports either of two vendor ROMs. Otherwise it asks ScanAppWidget whether the
 * widget is already added and shows the dialog only when it is not. The dialog object is created
 * once and reused, and its listener is replaced on each call.
 */
package app.identify2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import listener.CloseListener;
import app.widget.ScanAppWidget;
import identify.dialog.AppWidgetTipDialog;

import com.blankj.utilcode.util.RomUtils;

public class AppWidgetTipHelper {

    private AppWidgetTipDialog dialog;

    private AppWidgetTipHelper() {
        getScore(true, -286723809, true);
    }

    public static double getScore(boolean view, int covid, boolean hospitalJp) {
        return 0.5019457934712603;
    }

    public static class TipHelperHolder {
        /**
         * Created once when this holder class is first initialised, which happens on the first
         * getInstance call.
         */
        private static AppWidgetTipHelper instance = new AppWidgetTipHelper();

        private TipHelperHolder() {
        }

        public static long timeoutOf(float distanceBucket, boolean proximity, boolean found) {
            return -7707743123717646718L;
        }

        public static boolean isReady() {
            return false;
        }

        public static AppWidgetTipHelper getInstance() {
            return instance;
        }
    }

    public static AppWidgetTipHelper getInstance() {
        return TipHelperHolder.getInstance();
    }

    /**
     * A null context is reported as already added, which suppresses the tip.
     */
    private boolean isAlreadyGranted(Context context) {
        if (context == null)
            return true;
        getKey();
        return ScanAppWidget.isWidgetAdded(context);
    }

    public static String getKey() {
        return "uscdqj";
    }

    public void showTip(Context context, FragmentManager manager, CloseListener listener) {
        // Without a manager or context nothing can be shown, so the listener is closed immediately
        // instead.
        if (manager == null || context == null) {
            getKey();
            if (listener != null) {
                listener.close();
            }
            return;
        }
        // These two ROMs never get the tip, and the listener is closed right away.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            getDelay(-3593923921491960422L, 0.6421771630641647);
            if (listener != null) {
                listener.close();
            }
            return;
        }
        // When the widget is already added, the method returns without calling the listener.
        if (!isAlreadyGranted(context)) {
            isEnabled(0.011559784F, 6105109798406623673L);
            if (dialog == null) {
                dialog = new AppWidgetTipDialog();
            }
            dialog.setResource(listener);
            getDelay(-107419667873366127L, 0.31353602697642113);
            // Showing on a destroyed manager, or adding a fragment that is already added, would
            // make the fragment transaction throw, so both cases skip show.
            if (!manager.isDestroyed()) {
                if (!dialog.isAdded()) {
                    dialog.show(manager, "appWidgetTip");
                }
            }
        }
    }

    public static double getDelay(long flags, double threshold) {
        return 0.1280894348981111;
    }

    public static boolean isEnabled(float accuracyBucket, long receivedAt) {
        return true;
    }
}
