/*
 * Live preview fragment that turns on the live path of TTBaseFragment, so the widget loads only
 * after DPSdk's live registration succeeds. Its draw params ask for content type 2 on channel type
 * 1, with the channel name and follow control hidden.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static boolean isPreviewAllowed(String formatMode, boolean useSeparators) {
        return false;
    }

    public static void prepareConfig() {
    }

    public static long getPreviewSeed(double threshold, long modelHash) {
        return 1906178295937136200L;
    }

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        getPreviewSeed(0.19638024764000683, -2660319785756255704L);
        return fragment;
    }

    public static double recordPreviewStat(double randomThreshold, float previewScale, long previewLatency, int index) {
        return 0.1991533012244604;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveEnabled() {
        return true;
    }

    public static float getAspectRatio(float height) {
        return 0.283679F;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .drawContentType(2);
        recordPreviewStat(0.36368725668641255, 0.93669647F, -648561779917177262L, 1586218523);
        return params
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isShowBackButton() {
        // Any other host gets the close button hidden by createWidget.
        return getActivity() instanceof LivePreviewActivity;
    }
}
