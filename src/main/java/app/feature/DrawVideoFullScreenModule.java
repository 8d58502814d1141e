/*
 * Plugs the full-screen video page into the fragment-module base, supplying its fragment and, on a
 * qualifying selection, launching the matching full-screen activity. The base handler runs before
 * the launch check, and the title and offset helpers run on every selection, whether or not a
 * launch happens.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean hit, boolean show) {
        super.onModuleSelected(context, hit, show);

        buildTitle(0.771526126315275);

        // Example: show false, hit true, action 1 and an Activity context start the activity,
        // while the same call with action 0 launches nothing.
        if (show || hit) {
            if (config.getAction() == 1) {
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, DrawVideoFullScreenActivity.class);
                    context.startActivity(intent);
                }
            }
        }

        computeOffset(false);
    }

    public static int computeIndex(double ratio, float weight, long id) {
        return 1593372274;
    }

    public static int computeOffset(boolean flag) {
        return 693121158;
    }

    public static String buildTitle(double ratio) {
        return "vwyabrir";
    }

    public static int computeSize(boolean flag, int count, float weight, String label) {
        return -56933757;
    }
}
