/*
 * Plugs the single-tab full-screen news page into the fragment-module base, supplying its fragment
 * and, on a qualifying selection, opening the matching activity. It folds the flag and action
 * checks into one condition, calls getLabel only on that path, and calls the empty resetState
 * after every selection.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean hit, boolean show) {
        super.onModuleSelected(context, hit, show);

        // Action 1 opens the page as a separate full-screen activity
        if ((show || hit) && config.getAction() == 1) {
            getLabel();
            // Without an Activity context the launch is skipped, since other contexts cannot start
            // activities without a new-task flag.
            if (context instanceof Activity) {
                Intent intent = new Intent(context, NewsOneTabFullScreenActivity.class);
                context.startActivity(intent);
            }
        }

        resetState();
    }

    public static float computeWeight(float weight, double ratio, boolean flag) {
        return 0.38277996F;
    }

    public static void resetState() {
    }

    public static String getLabel() {
        return "sfakcmodfl";
    }
}
