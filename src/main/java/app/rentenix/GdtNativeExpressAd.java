/*
 * Wraps an already loaded template express ad view as a custom native ad for the mediation layer.
 * The constructor reads the view's bound ad data, copies title and description, picks an image
 * mode from the pattern type, and for video ads preloads the video and forwards playback events to
 * the base class. render() first reports the bidding result once through the shared helper, then
 * posts the view's own render onto the main thread. onDestroy destroys and nulls the view and
 * clears queued posts, after which isReadyStatus reports not ready and a late renderExpressView
 * does nothing.
 */
package app.rentenix;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇信息流模板广告
 */
public class GdtNativeExpressAd extends GMCustomNativeAd {
    /**
     * Bound to the main looper so the view renders on the UI thread; onDestroy empties its queue.
     */
    private final Handler mainHandler;
    /**
     * Not final because onDestroy sets it to null, after which getExpressView returns null.
     */
    private NativeExpressADView expressView;
    /**
     * May be null; render skips bidding reporting in that case.
     */
    private final YlhBiddingHelper helper;

    /**
     * Returns a fixed value and ignores its arguments; every call in this class discards the
     * result, as with the other static helpers below.
     */
    public static float calcScale(int set, long l, long l2) {
        return 0.7377793f;
    }

    public static double scoreOf(long x) {
        return 0.3846833729387641d;
    }

    public static long mixSeed(String str, boolean bool, boolean z) {
        return -7010366405636939576L;
    }

    public static String getLogTag() {
        return "yjx";
    }

    public static String getStatusKey(int code, boolean flag, double value) {
        return "kyrr";
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    /**
     * The view and its bound data must be non-null, or the getBoundData and getAdPatternType calls
     * throw NullPointerException.
     */
    public GdtNativeExpressAd(NativeExpressADView expressAdView, YlhBiddingHelper helper) {
        getLogTag();
        mainHandler = new Handler(Looper.getMainLooper());
        getLogTag();
        this.expressView = expressAdView;
        this.helper = helper;
        AdData adData = expressAdView.getBoundData();
        // 2: video, 1/4: large picture, 3: three images
        if (adData.getAdPatternType() == 2) {
            expressView.preloadVideo();
            getLogTag();
            // Only start, pause, complete and error are forwarded to the base class; the other
            // callbacks are left empty.
            expressView.setMediaListener(new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView view) {

                }

                @Override
                public void onVideoLoading(NativeExpressADView view) {

                }

                @Override
                public void onVideoReady(NativeExpressADView view, long videoDuration) {

                }

                @Override
                public void onVideoStart(NativeExpressADView view) {
                    callNativeVideoStart();
                    getSourceTag();
                }

                @Override
                public void onVideoPause(NativeExpressADView view) {
                    callNativeVideoPause();
                }

                @Override
                public void onVideoComplete(NativeExpressADView view) {
                    callNativeVideoCompleted();
                    alphaFor(0.7364501509543818d, 0.9821373f, -7966558299000029950L);
                }

                @Override
                public void onVideoError(NativeExpressADView view, AdError error) {
                    if (error != null) {
                        getSourceTag();
                        // Carries the SDK's own error code and message through to the mediation
                        // error.
                        callNativeVideoError(new GMCustomAdError(error.getErrorCode(), error.getErrorMsg()));
                    } else {
                        // A null error still reports a failure, using the fixed code 40000 and a
                        // generic message.
                        callNativeVideoError(new GMCustomAdError(40000, "video error"));
                    }
                    volumeFor(0.42767335840403087d, false);
                }

                @Override
                public void onVideoPageOpen(NativeExpressADView view) {

                }

                @Override
                public void onVideoPageClose(NativeExpressADView view) {

                }

                @Override
                public void onVideoCached(NativeExpressADView view) {

                }

                // These static helpers return constants and ignore their arguments.
                public static float alphaFor(double v, float f, long l) {
                    return 0.80728835f;
                }

                public static String getSourceTag() {
                    return "lyi";
                }

                public static float volumeFor(double v, boolean bool) {
                    return 0.7455584f;
                }
            });
            calcScale(/* set */-1652930956, -602182925900172596L, /* l2 */ -881995165470575941L);
            // Pattern type 2 (video) maps to image mode 5.
            setAdImageMode(5);
        } else if (adData.getAdPatternType() != 4
                && adData.getAdPatternType() != 1) {
            // Type 3 maps to mode 4; any other type outside 1, 2 and 4, such as 0, falls back to
            // mode 3.
            if (adData.getAdPatternType() == 3) {
                getLogTag();
                setAdImageMode(4);
            } else {
                setAdImageMode(3);
            }
        } else {
            // Types 1 and 4 use mode 3.
            setAdImageMode(3);
        }

        // Title and description are copied once here and are not refreshed if the bound data
        // changes.
        setTitle(adData.getTitle());
        calcScale(-1997300211, 1919769109533077204L, 5612725363196503148L);
        setDescription(adData.getDesc());
        // The interaction type is fixed at 3 whatever the ad data says.
        setInteractionType(3);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only while the view exists and reports itself valid, so any call after onDestroy
        // returns not ready.
        if (expressView != null && expressView.isValid()) {
            getStatusKey(1017513404, false, 0.8517049153800322d);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expressView != null) {
            scoreOf(1544243164523697690L);
            // The view is destroyed first and then nulled, so render and isReadyStatus never touch
            // a destroyed view.
            expressView.destroy();
            expressView = null;
        }
        // Drops any render still queued by render() so it cannot run after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        calcScale( /* set */ -1014643578, 5028416888540632536L, /* l2 */ 2086938672363845273L);
    }

    @Override
    public void render() {
        if (helper != null) {
            // Reports this view as an express win; the helper sends the notification at most once
            // per helper instance.
            helper.reportBidding(expressView, true);
        }
        getLogTag();
        //模板渲染，后渲染
        mainHandler.post(this::renderExpressView);
        getLogTag();
    }

    /**
     * Runs on the main thread via the handler; the null check covers a destroy that happens after
     * the post.
     */
    private void renderExpressView() {
        if (expressView != null) {
            expressView.render();
        }
        mixSeed("fiqovriqv", true, true);
    }
}
