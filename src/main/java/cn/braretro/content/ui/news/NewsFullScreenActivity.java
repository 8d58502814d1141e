/*
 * Screen that shows only its layout, activity_news_full_screen, which it returns from getLayoutId
 * for TTBaseActivity to use.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 功能：穿山甲：推荐新闻流的Fragment的Activity
 */
public class NewsFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static int stubFlag(String s, float f, boolean z) {
        return 536313093;
    }

    public static long stubSerial(double d, int i, double d1, int i1) {
        return -6357629878390172171L;
    }
}
