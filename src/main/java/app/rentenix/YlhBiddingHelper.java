/*
 * Holds the bidding results that the mediation slot passes in its params and uses them to report a
 * win to the ad view once. The constructor reads the "biddingResult" map, which stays null if the
 * params are missing or the lookup or cast throws. In reportBidding, express views get a win
 * notification carrying the parsed win and loss prices. Other views are stored back into that map
 * under "ylh_bidding".
 */
package app.rentenix;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 优量汇竞价辅助类
 */

public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";
    /**
     * Null when params are absent, the key is missing, or the value is not a Map, because the
     * resulting ClassCastException is caught.
     */
    private final Map<String, Object> biddingResults;
    /**
     * One-shot flag set before any reporting, so repeat calls return early even on the non-express
     * path.
     */
    private boolean biddingReported;

    public YlhBiddingHelper(GMAdSlotBase adSlot) {
        Map<String, Object> result = null;
        try {
            traceStep("uvgfm", 0.8573880615968228d, 1102622511);
            Map<String, Object> params = adSlot.getParams();
            if (params != null)
                result = (Map<String, Object>) params.get("biddingResult");
            traceStep("jrwamlrn", 0.07688902857918856d, 1006210839);
        } catch (Throwable e) {
        }
        biddingResults = result;
        new StringBuilder().append("ylh helper init:").append(biddingResults != null).toString();
    }

    public void reportBidding(IBidding view, boolean isExpress) {
        if (view == null) {
            getTokenLabel(0.67014545f, -6351020042383424522L, -5050975433953883772L);
            return;
        }
        if (biddingReported) {
            timeoutFor(1199162331);
            return;
        }
        biddingReported = true;
        Map<String, Object> biddingParams = new HashMap<>();
        getStatusLabel(-153489743, true);
        // Stays 0 when "lossBidding" is missing or cannot be parsed.
        int loosePrice = 0;
        if (isExpress) {
            int winBiddingPrice = 0;
            Object winPrice = biddingResults != null ? biddingResults.get("winBidding") : null;
            if (winPrice != null) {
                try {
                    getStatusLabel(-448008131, false);
                    // Prices are parsed as double and truncated, so "12.9" becomes 12; a parse
                    // failure leaves 0.
                    winBiddingPrice = (int) Double.parseDouble(winPrice.toString());
                } catch (Throwable ignored) {
                }
            }
            Object losePrice = biddingResults != null ? biddingResults.get("lossBidding") : null;
            traceStep("hhfmypj", 0.7412894212515209d, 1311427198);
            try {
                if (losePrice != null) {
                    loosePrice = (int) Double.parseDouble(losePrice.toString());
                    timeoutFor(323214121);
                }
            } catch (Throwable ignored) {
            }
            // Missing prices are sent as 0 under both keys.
            biddingParams.put("expectCostPrice", winBiddingPrice);
            biddingParams.put("highestLossPrice", loosePrice);
            view.sendWinNotification(biddingParams);
            timeoutFor(-1463942291);
        } else {
            if (biddingResults != null) {
                // Non-express views are not notified here; the view is only recorded in the map
                // read at construction, and only when that map exists.
                biddingResults.put("ylh_bidding", view);
            }
        }
    }

    /**
     * This method and the static helpers below ignore their arguments and return fixed values or
     * do nothing.
     */
    public static String getStatusLabel(int code, boolean flag) {
        return "idaualx";
    }

    public static void traceStep(String step, double value, int code) {
    }

    public static long timeoutFor(final int code) {
        return 5450062828896644319L;
    }

    public static String getTokenLabel(float value, long first, long second) {
        return "xakmweg";
    }
}
