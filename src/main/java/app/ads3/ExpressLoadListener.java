/*
 * Receives the result of a template-rendered (express) ad request and wires the first returned ad
 * into the provider. The ad is stored on the provider through setExpressAd and then given a
 * dislike callback, an interaction listener and, for download-type ads, a download listener. Each
 * of these holds this object, so it can reach the provider, the banner listener and the container.
 * render() is called last so the listeners are in place before render events arrive. Errors and
 * empty results are reported and mapped to code 2000.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.sdk.BannerAdLoader;
import codec.StringDecoder;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final SplashAdProviderImpl provider;
    public final BannerAdLoader.BannerListener listener;
    public final ViewGroup container;

    public ExpressLoadListener(SplashAdProviderImpl provider, BannerAdLoader.BannerListener listener, ViewGroup container) {
        this.provider = provider;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        provider.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // The SDK's own code is only reported; the banner listener always receives 2000.
        listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used; a null or empty list takes the error branch.
        if (ads != null && ads.size() > 0) {
            SplashAdProviderImpl.setExpressAd(provider, ads.get(0));
            Context context = container.getContext();
            // setDislikeCallback needs an Activity, so a container whose context is not an
            // Activity gets no dislike handling.
            if (context instanceof Activity) {
                SplashAdProviderImpl.getExpressAd(provider).setDislikeCallback((Activity) context, new DislikeCallback(this));
            }
            SplashAdProviderImpl.getExpressAd(provider).setExpressInteractionListener(new ExpressInteractionListener(this));
            if (SplashAdProviderImpl.getExpressAd(provider).getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                SplashAdProviderImpl.getExpressAd(provider).setDownloadListener(new AppDownloadListener(this));
            }
            SplashAdProviderImpl.getExpressAd(provider).render();
        } else {
            provider.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
