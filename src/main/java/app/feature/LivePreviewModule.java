/*
 * Plugs the live preview page into the fragment-module base: createFragment supplies the preview
 * fragment for embedding, and onModuleSelected can also open the preview as its own activity. The
 * launch path is taken only when show or hit is true, the inherited config reports action 1, and
 * the context is an Activity; the helpers called around it return fixed values that are ignored.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean hit, boolean show) {
        super.onModuleSelected(context, hit, show);

        buildName(true, 0.7575053892407559);
        if (show || hit) {
            if (config.getAction() == 1) {
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, LivePreviewActivity.class);
                    context.startActivity(intent);
                }
            }
        }

        isLoaded(0.8503386047265858, 0.21018818702360675, 0.055649877F, 30334097362133052L);
    }

    public static boolean isVisible(boolean flag, String label, String tag) {
        return false;
    }

    /**
     * Returns false whatever values it is given.
     */
    public static boolean isLoaded(double first, double second, float weight, long id) {
        return false;
    }

    public static String buildName(boolean flag, double ratio) {
        return "qoutiham";
    }

    public static String getHint(double ratio, float weight) {
        return "nlht";
    }
}
