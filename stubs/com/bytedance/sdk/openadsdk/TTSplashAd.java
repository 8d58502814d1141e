// Stand-in for the Pangle (CSJ) ad SDK: a splash ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** The splash view is a plain labelled view; once attached it counts as shown, then its time is over. */
public class TTSplashAd {
    private final Context context;
    private final String codeId;
    private AdInteractionListener listener;

    TTSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public View getSplashView() {
        View view = TTAdNative.adView(context, codeId);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                AdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow(v, 3);
                    // Time over follows at once, with none of the real splash's countdown or skip
                    // button, so onAdSkip is never called.
                    TTAdNative.post(l::onAdTimeOver);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The ad installs nothing, so the download listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
