/*
 * Reacts to click and render events from a loaded express ad. A click is reported and forwarded to
 * the banner listener, and a render failure is reported and surfaced as error code 2000. After a
 * successful render, the view is shown at once, unless the container carries a BounceAdInfo tag;
 * in that case DelayedShowTask and ShowViewTask show it after the tag's delay using the same
 * steps.
 */
package app.ads3;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.model.AdInfo2.BounceAdInfo;
import codec.StringDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressLoadListener loader;

    public ExpressInteractionListener(ExpressLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loader.provider.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loader.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loader.provider.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The banner listener gets the fixed code 2000, not the SDK's render code.
        loader.listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The cast expects the container tag to be null or a BounceAdInfo; any other tag type
        // throws ClassCastException here.
        BounceAdInfo tag = (BounceAdInfo) loader.container.getTag();

        if (tag != null) {
            // delay counts seconds, so a delay of 3 posts the task 3 × 1000 = 3000 ms later on the
            // provider's scheduler.
            SplashAdProviderImpl.getTaskScheduler(loader.provider).postDelayed(new DelayedShowTask(this, view), tag.delay * 1000L);
        } else {
            // Clearing first leaves only the newly rendered ad in the container.
            loader.container.removeAllViews();
            loader.container.addView(view);
            loader.provider.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            loader.listener.onAdShow();
            loader.provider.reportCode(loader.provider.getSource().getChannel(), 0);
        }
    }
}
