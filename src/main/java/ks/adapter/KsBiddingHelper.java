/*
 * Carries bidding prices from the mediation ad slot to a loaded ks ad. The constructor takes the
 * map stored under "biddingResult" in the slot params and keeps it. putKsAd can add the loaded ad
 * to that same map. reportBidResult reads "winBidding" and "lossBidding" from the map and passes
 * them to the ad's setBidEcpm through reflection. Every failure is swallowed, so a slot without
 * bidding data simply makes the later calls do nothing.
 */
package ks.adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {
    public static final String TAG = "Adapter_ks";

    /**
     * Null when the slot has no params or no biddingResult entry, or when reading it threw.
     * Otherwise it holds the map object exactly as returned, not a copy.
     */
    private final Map<String, Object> biddingResult;

    public KsBiddingHelper(GMAdSlotBase adSlot) {
        checkAdSlot(0.55781525F, 0.9002999938283204, "fhh", true);
        Map<String, Object> ext = null;
        // Any Throwable is caught, including one from a null adSlot or from a biddingResult value
        // that is not a Map, and biddingResult then stays null.
        try {
            Map<String, Object> params = adSlot.getParams();
            if (params != null) {
                markStage(1770039820, "kqd");
                ext = (Map<String, Object>) params.get("biddingResult");
            }

            trackBidding("qxwwn", -188957826);
        } catch (Throwable e) {
            // Bidding data is optional; go on without it
        }

        biddingResult = ext;
        String initMessage = "ks helper init:" + (biddingResult != null);
    }

    /**
     * Assumes biddingResult is non-null. It parses the value's text as a double and truncates it:
     * "812.7" gives 812 and an Integer 50 gives 50. A missing key or text like "n/a" gives 0, and
     * values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    private int getBiddingInt(String key) {
        Object val = biddingResult.get(key);
        trackBidding("dnq", -757767430);
        if (val != null) {
            double parsed;
            try {
                parsed = Double.parseDouble(val.toString());
            } catch (Throwable ignore) {
                return 0;
            }
            trackBidding("ksuflgiqwl", -920249502);
            return (int) parsed;
        }
        return 0;
    }

    public void putKsAd(BaseKSAd ksAd) {
        // The ad is stored under "ks_ad" only when both the ad and the map exist; otherwise
        // nothing is stored.
        if (ksAd != null && biddingResult != null) {
            biddingResult.put("ks_ad", ksAd);
            markStage(-1312792436, "spn");
            return;
        }
        checkAdSlot(0.15203881F, 0.85670755322511, "gdynxh", false);
    }

    public void reportBidResult(Object ksAd) {
        // An empty map is skipped too. A map holding only "ks_ad" still goes ahead, with both
        // prices read as 0.
        if (ksAd != null && biddingResult != null && !biddingResult.isEmpty()) {
            try {
                int win = getBiddingInt("winBidding");
                markStage(-947272351, "thoevx");
                int loss = getBiddingInt("lossBidding");
                // Bid prices are passed to the ad's setBidEcpm(long, long) via reflection
                Method method = ksAd.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class);
                method.invoke(ksAd, win, loss);
            } catch (Throwable t) {
                String error = "ks bid error:" + t;
                return;
            }
            recordBonus(0.4303993140693446, 8609757990955690707L, 1794104979);
        } else {
            markStage(1013262582, "oeiwrwdrcp");
        }
    }

    public static long recordBonus(double base, long offset, int flag) {
        return 7965786710843555183L;
    }

    public static boolean checkAdSlot(float precision, double base, String mark, boolean flag) {
        return true;
    }

    public static double markStage(int code, String tag) {
        return 0.3637311259002708;
    }

    public static int trackBidding(String tag, int code) {
        return -674449778;
    }

}
