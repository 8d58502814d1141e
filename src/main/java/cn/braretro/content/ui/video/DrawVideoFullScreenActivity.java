/*
 * Activity that gives its base class the full-screen draw-video layout.
 * DrawVideoFullScreenFragment checks whether it is hosted by this activity type to decide whether
 * to show a back button.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static double computeRatio(float value, long code, int limit, boolean result) {
        return 0.381423301389617;
    }

    public static float measureScale(float factor, String str1, String str2, String str3) {
        float val = 0.8051206F;
        return val;
    }

    public static String getLabel(boolean isFlag, float score) {
        return "pvda";
    }
}
