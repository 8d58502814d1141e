/*
 * Concrete news feed fragment that fills the base class's hooks: its content layout, the container
 * id news_frame, and a widget built with the SDK factory's createNewsTabs. Loading, retry and
 * lifecycle forwarding all come from BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 功能：穿山甲：推荐新闻流的Fragment
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {
    /**
     * Attaches an empty arguments bundle; no options are passed in.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        stubRatio(-1287312842);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Uses the params exactly as the base class prepared them, with no extra settings.
        return DPSdk.factory().createNewsTabs(params);
    }

    public static float stubRatio(int i) {
        return 0.6899866F;
    }

    public static int stubIndex() {
        return -1526807254;
    }
}
