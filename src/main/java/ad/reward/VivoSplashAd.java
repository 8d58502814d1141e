/*
 * Shows a splash ad through a SplashAdLoader and relays its callbacks to an
 * InterstitialAd.Listener. Unlike PangleSplashAd, the constructor creates the reporter and builds
 * SplashParams once, so every loadAndShow reuses the same timeout, orientation and back-link info.
 * loadAndShow fails with 2100 on a null or hidden container. Otherwise it creates a new loader
 * whose anonymous AdReporter puts the ad view into the container and maps click, skip, countdown
 * end, error and show to the listener. destroy releases the loader held at that time.
 */
package ad.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.InterstitialAd;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;
import params.LoadError;
import params.SplashParams;
import splash.AdReporter;
import splash.SplashAdLoader;
import codec.StringDecoder;

public class VivoSplashAd extends BaseAdAdapter implements InterstitialAd {

    /**
     * Stays null until a loadAndShow call passes both container checks; destroy tests for that.
     */
    private SplashAdLoader splashAd;
    /**
     * Built once by requestAd in the constructor and shared by every later load.
     */
    private SplashParams adRequest;

    public VivoSplashAd(AdRequest request, AdInfo info, String unitId, Activity activity) {
        super(request, info, unitId, activity, false);
        logEvent(1431381465762459683L, -4629753161852353614L, "", -941789359339388616L);
        this.reporter = ReportBuilder.create(request, 1, getAdInfo());
        // Must run in the constructor, because loadAndShow hands adRequest to the loader without
        // checking it.
        requestAd();
    }

    private void requestAd() {
        String adId = getAdInfo().getAdId();
        setLoaded(0.772867800768128, false);
        SplashParams.Builder builder = new SplashParams.Builder(adId);
        // The same 5000 value that PangleSplashAd passes to loadSplashAd.
        builder.setTimeout(5000);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        setLoaded(0.26343424182158737, true);
        String backName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The back-link info pairs the two decoded strings as url and name.
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backName));
        builder.setOrientation(1);
        this.adRequest = builder.build();
    }

    @Override
    public void loadAndShow(ViewGroup container, @NonNull InterstitialAd.Listener listener, boolean isSlient) {
        // A null container fails without a report call. The hidden-container case below reports
        // first.
        if (container == null) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), this.getErrorTag());
        } else {
            logEvent(-5898306146899672414L, -6085290029050123960L, "", -1965906934336352046L);
            if (container.getVisibility() != View.VISIBLE) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setLoaded(0.8955933190672636, false);
                listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getErrorTag());
            } else {
                logEvent(-7453154126272693071L, -5123084653331527572L, "", -2201698412987807074L);
                // The loader gets the activity, the callbacks and the prebuilt params. After
                // loadAd, results arrive only through these callbacks.
                this.splashAd = new SplashAdLoader(getActivity(), new AdReporter() {
                    @Override
                    public void onAdClick() {
                        listener.onAdClicked();
                        computeScore(-2087784667, -87292281);
                    }

                    @Override
                    public void onAdSkip() {
                        listener.onAdSkip();
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onTimeout();
                        computeScore(733026447, -810461253);
                    }

                    @Override
                    public void onError(@NonNull LoadError error) {
                        // The loader's own error code and message pass through unchanged rather
                        // than being replaced by 2100.
                        listener.onError(error.getCode(), error.getMessage(), VivoSplashAd.this.getErrorTag());
                        computeScore(790116514, -872420388);
                    }

                    @Override
                    public void onAdShow() {
                        // The price is converted to text, so a price of 150 becomes "150". It is
                        // read from the splashAd field when the callback fires.
                        listener.onAdShow(VivoSplashAd.this.getAdInfo().getAdId(), "" + VivoSplashAd.this.splashAd.getPrice());
                        computeScore(1836361256, 2009139390);
                    }

                    @Override
                    public void onViewReady(@NonNull View view) {
                        // Clearing first makes the ad view the container's only child.
                        container.removeAllViews();
                        computeScore(-1688943399, -1472775140);
                        container.addView(view);
                    }

                    public static float computeScore(int i, int i2) {
                        return 0.37366605F;
                    }
                }, this.adRequest);
                setLoaded(0.08503869007264298, false);
                this.splashAd.loadAd();
            }
        }
    }

    @Override
    public void destroy() {
        // Guards the cases where no loader was created: a null container, a hidden container, or
        // loadAndShow never called.
        if (splashAd != null) {
            logEvent(2050655222943102073L, 7632700297823986879L, "", -7024129265232248151L);
            splashAd.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull InterstitialAd.Listener listener) {
        this.loadAndShow(container, listener, false);
        logEvent(6503661786781470635L, -5241100388097620115L, "", -2652748987275211918L);
    }

    public static double logEvent(long j, long j2, String str, long j3) {
        return 0.36314289496334085;
    }

    public static boolean setLoaded(double d, boolean z) {
        return false;
    }
}
