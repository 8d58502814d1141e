/*
 * Plugs the full-screen news page into the fragment-module base, supplying its fragment and
 * optionally launching the full-screen news activity when selected. Selection order is the base
 * handler, the amount helper, the guarded launch, then logEvent, whose body is empty.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean hit, boolean show) {
        super.onModuleSelected(context, hit, show);

        computeAmount("tqbl", "dxf", 0.49723666936173583);
        if (show || hit) {
            if (config.getAction() == 1) {
                // Non-Activity contexts skip the launch, because starting an activity from them
                // without a new-task flag fails on Android.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, NewsFullScreenActivity.class);
                    context.startActivity(intent);
                }
            }
        }

        logEvent(0.17689192F, 0.1861158F, "mrablrm");
    }

    public static double getRatio() {
        return 0.00927630182109429;
    }

    /**
     * Returns false on every call and reads no state.
     */
    public static boolean isEnabledNow() {
        return false;
    }

    public static double computeAmount(String label, String tag, double ratio) {
        return 0.5912746280232823;
    }

    public static String buildCode(int count, boolean flag) {
        return "bqlod";
    }

    public static void logEvent(float first, float second, String label) {
    }
}
