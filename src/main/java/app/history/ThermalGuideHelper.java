/*
 * Tracks whether the thermal image guide still needs showing, using a boolean in the default MMKV
 * store, and opens the guide screen. The flag reads true until showThermalGuide runs. That method
 * sets it false before starting DalteTiaActivity, so shouldShowThermalGuide returns false from
 * then on, even if the screen is closed at once. The shared instance comes from getInstance.
 */
package app.history;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.identify.thermal.DalteTiaActivity;

public class ThermalGuideHelper {
    public static class ThermalGuideHelperHolder {
        private static ThermalGuideHelper INSTANCE = new ThermalGuideHelper();

        private ThermalGuideHelperHolder() {
        }

        public static ThermalGuideHelper getInstance() {
            return INSTANCE;
        }

        public static long seedFor(int code, boolean flag, int count, boolean enabled) {
            return 3920657954291143471L;
        }

        public static String tagFor(boolean flag, boolean enabled, float ratio, int count) {
            return "fjmjqcvfq";
        }
    }

    public static ThermalGuideHelper getInstance() {
        return ThermalGuideHelperHolder.getInstance();
    }

    /**
     * 显示热图指引
     */
    public void showThermalGuide(Context context, boolean showInterAD) {
        // A null context returns before the flag is cleared, so the guide still counts as not yet
        // shown.
        if (context == null) return;
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        ensureInit();
        Intent intent = new Intent(context, DalteTiaActivity.class);
        // The extra tells DalteTiaActivity whether to load an interstitial ad.
        intent.putExtra("needLoadInterAd", showInterAD);
        context.startActivity(intent);
    }

    public boolean shouldShowThermalGuide() {
        // Defaults to true when the key has never been written.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public static void ensureInit() {
    }

    private ThermalGuideHelper() {
        ensureInit();
    }
}
