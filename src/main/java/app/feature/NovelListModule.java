/*
 * Plugs the novel list into the fragment-module base: the list fragment is supplied for embedding,
 * and a qualifying selection also asks the novel SDK's singleton to open its own novel page. The
 * conditions match the other modules: show or hit set, config action 1, and an Activity context.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean hit, boolean show) {
        super.onModuleSelected(context, hit, show);

        computeFactor(500636774);
        if (show || hit) {
            if (config.getAction() == 1) {
                if (context instanceof Activity) {
                    NovelSDK.INSTANCE.openNovelPage(context);
                }
            }
        }

        getScore();
    }

    public static float getScore() {
        return 0.8461766F;
    }

    public static double computeFactor(int count) {
        return 0.9089221142766979;
    }

    public static long computeToken(double ratio, float weight) {
        return -419463390760594631L;
    }
}
