// Stand-in for the vivo ad SDK (imported as splashad): events of a splash ad.
package splashad;

import android.view.View;

import adparams.AdError2;

public interface SplashAdViewListener {
    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(AdError2 error);

    void onAdReady(View view);
}
