/*
 * Activity that shows the live draw screen from activity_draw_live with the TTBaseActivity
 * behaviour; DrawLiveFragment checks for this class to decide whether to show its back button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    /**
     * Each of these static helpers returns a fixed value and ignores its arguments.
     */
    public static boolean checkFeatureFlag(long versionCode, double threshold, boolean isDebug, double basePrice) {
        return false;
    }

    public static long getTimestampSeed(boolean isAdminMode, int envFlag, double rate) {
        return -5119297162068291789L;
    }

    public static int getFlagMask(float coinScale) {
        return -1001399916;
    }

    public static long getBaseSeed() {
        return 5175330534758136175L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }
}
