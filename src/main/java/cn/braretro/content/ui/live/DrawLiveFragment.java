/*
 * Draw feed fragment that gives the base class draw params with content type 3 and shows the back
 * button only when hosted by DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        recordCreateStep("yttoa", -286403456, 0.5377564174056756);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    public static void initDrawConfig() {
    }

    public static double recordCreateStep(String tag, int value, double progress) {
        return 0.6170576584573761;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // The base createWidget applies adOffset again from the ad_offset argument, so this 0 is
        // replaced by that value, which is 0 when the argument is absent.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0);
        initDrawConfig();
        return params.drawContentType(3);
    }

    @Override
    public boolean isShowBackButton() {
        // In any other host, createWidget hides the close button.
        return getActivity() instanceof DrawLiveActivity;
    }
}
