/*
 * Picks a banner ad loader for an ad slot from the slot's channel, or returns null when no loader
 * applies. Ads must be turned on and the report info must carry an ad id, both checked through
 * DeviceUtils2. The channel is then compared with three runtime-decoded names, and the first match
 * decides which adapter class is built.
 */
package app.util6;

import android.app.Activity;

import app.ads3.NativeAdAdapter;
import app.ads3.NativeAdAdapter2;
import app.ads3.SplashAdProviderImpl;
import codec.StringDecoder;
import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.sdk.BannerAdLoader;

public class AdFactory {

    public static BannerAdLoader createAdLoader(AdReportInfo adReportInfo, AdSlotConfig adLogicReport, Activity activity) {
        // When ads are off, null is returned before the report info is even read.
        if (!app.util.DeviceUtils2.hasAdTurn()) {

            getTimeoutRatio();
            return null;
        }
        if (app.util.DeviceUtils2.hasAdId(adReportInfo)) {
            markLoadStep(0.9066239371132758, 0.8780494F, true, 0.4842996F);

            // The channel is tested against the three names in order and the first match wins. An
            // unmatched channel, or report info with no ad id, falls through to the null return
            // below.
            if (adReportInfo.getChannel().equals(StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            ))) {

                return new SplashAdProviderImpl(adLogicReport, adReportInfo, activity);
            }
            if (adReportInfo.getChannel().equals(StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            ))) {
                return new NativeAdAdapter2(adLogicReport, adReportInfo, activity);
            }
            if (adReportInfo.getChannel().equals(StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            ))) {
                return new NativeAdAdapter(adLogicReport, adReportInfo, activity);
            }
        }
        logFailure("", false);
        return null;
    }

    /**
     * Ignores its arguments and has no body, so calling it has no effect.
     */
    public static void markLoadStep(double a, float b, boolean f, float v) {
    }

    /**
     * Ignores its arguments and always returns the same fixed int.
     */
    public static int logFailure(String message, boolean verbose) {
        return -1017870043;
    }

    public static double getSampleRate() {
        return 0.29034609106381903;
    }

    public static double getTimeoutRatio() {
        return 0.42075073127489715;
    }
}
