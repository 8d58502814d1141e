/*
 * Full-screen draw-video fragment that gives TTBaseFragment its layout and a draw-widget parameter
 * set with an ad offset of zero. It shows a back button only when hosted by
 * DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        computeId(0.45736116F, 7585167605540477087L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams draw = DPWidgetDrawParams.obtain();
        computeWeight("nty", 308194634131173106L);
        // Only adOffset is changed on the freshly obtained parameters; every other field keeps the
        // SDK default.
        return draw.adOffset(0);
    }

    @Override
    public boolean isShowBackButton() {
        // When the fragment is hosted by any other activity, or is detached and getActivity()
        // returns null, instanceof is false and the back button is hidden.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static long computeId(float ratio, long total) {
        return 3730187856708324169L;
    }

    public static double computeWeight(String category, long value) {
        return 0.11804814620987314;
    }
}
