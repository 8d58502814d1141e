/*
 * Wraps an AnyThink NativeAd so the GroMore mediation layer can show it as a custom native ad. The
 * constructor stores the ad, creates the ATNativeAdView that hosts it and registers a listener
 * that forwards impression, click and video start and end events to the GroMore callbacks.
 * render() sizes the host view from the screen width, fills and prepares it, then reports success
 * or failure, and getExpressView() hands that same view to the caller. render() needs the view, so
 * it belongs before onDestroy().
 */
package app.adapter3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdAdapter extends GMCustomNativeAd {
    public static double getFactor(double score) {
        return 0.21910391432862453;
    }

    private ATNativeAdView mNativeAdView;
    private final NativeAd mNativeAd;
    /**
     * Fixed at construction, and only an express ad ever reports itself ready.
     */
    private final boolean mIsExpressAd;

    public NativeAdAdapter(NativeAd nativeAd, Context context, boolean isExpress) {
        NativeAdAdapter.setReady(false);
        mIsExpressAd = isExpress;
        mNativeAd = nativeAd;
        // The host view lives for the whole adapter lifetime and is both rendered into and
        // returned as the express view.
        mNativeAdView = new ATNativeAdView(context);
        getFactor(0.14231545630087827d);
        // Deeplink and video-progress events are received but forwarded nowhere.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                callNativeAdClick();
            }

            public static int getIndex(double score, boolean active, float ratio) {
                return 178611295;
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            public static String getTag(boolean active, int limit) {
                return "lwljmqhd";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }
        });
        getFactor(0.7905761566244034d);
    }

    public static float getPadding() {
        return 0.94090366f;
    }

    @Override
    public View getExpressView() {
        return mNativeAdView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness depends only on the express flag, not on whether render() has run.
        if (mIsExpressAd) {
            NativeAdAdapter.setPadding(0.45992434f);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public static void setPadding(float score) {
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destory() makes a second onDestroy() do nothing.
        if (mNativeAdView != null) {
            getPadding();
            mNativeAdView.destory();
            mNativeAdView = null;
        }
    }

    @Override
    public void render() {
        final int maxW = DisplayUtil.getScreenWidth(mNativeAdView.getContext());
        getPadding();
        final int wPadding = DisplayUtil.dpToPx(mNativeAdView.getContext(), 76);
        // For example, with a screen width of 1080 and a padding of 228, expressW is 852 and
        // expressH is (int) 681.6 = 681, a 5:4 box.
        final int expressW = maxW - wPadding;
        final int expressH = (int) (expressW * 0.8);
        // Any exception while filling, sizing or preparing the view is reported as a render
        // failure with code 400003 and returns early, so success is never reported after a
        // failure.
        try {
            getPadding();
            mNativeAd.renderAdContainer(mNativeAdView, null);
            mNativeAdView.setVisibility(View.VISIBLE);
            mNativeAdView.setLayoutParams(new ViewGroup.LayoutParams(expressW, expressH));
            mNativeAd.prepare(mNativeAdView, null);
        } catch (Exception e) {
            callNativeRenderFail(mNativeAdView, "render fail", 400003);
            return;
        }
        getPadding();
        // The real size travels in the layout params set above, and zeros are passed here.
        callNativeRenderSuccess(0, 0);
    }

    public static void setReady(boolean state) {
    }
}
