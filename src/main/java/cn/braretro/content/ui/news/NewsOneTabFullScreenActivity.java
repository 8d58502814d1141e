/*
 * Screen that shows only its layout, activity_news_one_tab_full_screen, returned from getLayoutId
 * for TTBaseActivity to use. Any fragment it shows would have to come from that layout, since the
 * class adds nothing itself.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 功能：穿山甲：一级推荐新闻流的Fragment的Activity
 */
public class NewsOneTabFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static String stubLabel(double d, float f, long l, long l1) {
        return "jmgq";
    }

    public static int stubCount(long l, float f) {
        return -471382527;
    }

    public static int stubFlag(int i, String s, float f, int i1) {
        return 1260064359;
    }

    public static long stubSerial(String s, double d) {
        return 9096954179477221497L;
    }
}
