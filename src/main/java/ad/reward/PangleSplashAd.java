/*
 * Loads a splash ad through the openadsdk TTAdNative API into a caller-supplied container and
 * forwards the outcome to an InterstitialAd.Listener. showSplash delegates to loadAndShow.
 * loadAndShow first checks that the SDK manager holds an ad manager and that the container is
 * visible, then requests one ad with a 5000 wait. Either failed check reports and calls onError
 * with code 2100. Results arrive on a SplashAdLoadListener that holds this adapter, the container
 * and the listener. The adShown flag is shared with SplashInteractionListener2 through the static
 * accessors, so only the first show reaches the listener.
 */
package ad.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.InterstitialAd;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;
import app.ads4.AdSdkManager;
import codec.StringDecoder;

public class PangleSplashAd extends BaseAdAdapter implements InterstitialAd {

    /**
     * Becomes true when the first onAdShow is forwarded to the caller. No shown code clears it, so
     * later shows on the same instance only report exposure.
     */
    private boolean adShown = false;

    public PangleSplashAd(AdRequest request, AdInfo info, String unitId, Activity activity) {
        super(request, info, unitId, activity, false);
        trackEvent(true, "", 978136878);
    }

    /**
     * Builds the request for a single ad. Image and express sizes are both 1080x1920, orientation
     * is 1, deep links are on, and the slot is tagged with the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest req, String id) {
        AdSlot.Builder builder = new AdSlot.Builder();
        trackEvent(false, "", -288712548);
        builder.setCodeId(id)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920);
        String mediaExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent(false, "", -334099674);
        builder.setMediaExtra(mediaExtra)
                .setSupportDeepLink(true)
                .setOrientation(1); // Portrait
        trackEvent(true, "", 1126760635);
        return builder.setUserID(req.getUserId())
                .build();
    }

    @Override
    public void loadAndShow(ViewGroup container, @NonNull InterstitialAd.Listener listener, boolean isSilent) {
        // Rebuilt on every call, before any report below, from the current request and ad info.
        reporter = ReportBuilder.create(request, 1, getAdInfo());
        trackEvent(false, "", -1312716371);
        // Without an initialized ad manager no native loader can be created, so the call fails
        // with 2100 before reaching createAdNative.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getErrorTag());
        } else {
            trackEvent(true, "", -1855927522);
            // An INVISIBLE or GONE container also fails with 2100, so no ad is requested for a
            // view the user cannot see.
            if (container.getVisibility() != View.VISIBLE) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getErrorTag());
            } else {
                trackEvent(false, "", 1591876848);
                TTAdNative adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                trackEvent(false, "", 2012920734);
                // The SDK calls back on a new SplashAdLoadListener built around this adapter, the
                // container and the listener. 5000 is the wait the SDK allows before onTimeout.
                adNative.loadSplashAd(buildAdSlot(request, getAdInfo().getAdId()), new SplashAdLoadListener(this, container, listener), 5000);
                trackEvent(true, "", -1766344176);
            }
        }
    }

    /**
     * No SDK object is held by this adapter, so there is nothing to release.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull InterstitialAd.Listener listener) {
        loadAndShow(container, listener, false);
        trackEvent(false, "", 1105529372);
    }

    /**
     * Static accessor used by SplashInteractionListener2. It assigns the flag and returns the
     * value just assigned.
     */
    public static boolean setAdShown(PangleSplashAd that, boolean b) {
        return that.adShown = b;
    }

    public static boolean isAdShown(PangleSplashAd that) {
        return that.adShown;
    }

    public static String trackEvent(boolean isCritical, String msg, int code) {
        return "";
    }
}
