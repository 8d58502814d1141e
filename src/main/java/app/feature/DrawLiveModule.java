/*
 * Plugs the live-draw page into the fragment-module base, supplying the live fragment and, on
 * selection, possibly opening the live activity on top. Selection runs the base handler first,
 * then static helpers whose results are discarded around a launch that needs either flag set, the
 * inherited config's action equal to 1, and an Activity context.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean hit, boolean show) {
        super.onModuleSelected(context, hit, show);

        buildTag(-1385458843, 0.124470234F, true);
        if (show || hit) {
            if (config.getAction() == 1) {
                // An Activity context is required because starting an activity from any other
                // context without a new-task flag fails on Android.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, DrawLiveActivity.class);
                    context.startActivity(intent);
                }
            }
        }

        buildTag(-1156250263, 0.4788757F, false);
    }

    public static String buildTag(int code, float weight, boolean flag) {
        return "brnnhxqwge";
    }

    public static boolean isReady(long first, long second, double ratio) {
        return false;
    }

    public static int computeLevel(float weight) {
        return -881373449;
    }

    public static float computeWeight(boolean flag, String label, int count) {
        return 0.08872485F;
    }
}
