/*
 * Activity that hosts the live preview screen; LivePreviewFragment shows a back button only inside
 * it.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    public static float getPreviewScale(float ratio, boolean shouldClamp, long seed) {
        return 0.20662302F;
    }

    public static void preloadResources() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }
}
