/*
 * Single-tab variant of the news feed fragment. It supplies its own layout, the container id
 * news_one_tab_frame and a widget from createNewsOneTab. Unlike NewsFullScreenFragment, it changes
 * the prepared params before creating the widget, while loading and lifecycle handling stay in the
 * base class.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 功能：穿山甲：一级推荐新闻流的Fragment
 */
public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        stubArgs("lxlrwlioid", "uuoctkl", 2013102674, 0.22726437448154269);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Adds two settings on top of the base params: the refresh animation is turned off and the
        // channel category is set to the fixed string given here.
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    public static void stubArgs(String s, String s1, int i, double d) {}

    public static double stubScale() {
        return 0.5701995093956083;
    }

    public static long stubToken(boolean z) {
        return 9209183588867886459L;
    }

    public static long stubChecksum(double d, long l, long l1, String s) {
        return 4109941095590195678L;
    }
}
