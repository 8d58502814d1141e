/*
 * Reads the bid results map that the slot's params hold under "biddingResult" and reports to a GDT
 * bidding object at most once per helper. The constructor captures that map, or null, a single
 * time. On a win, reportBidding parses the winning and highest losing prices into integers and
 * sends a win notification. On a loss, it writes the bidding object back into that same shared map
 * under "ylh_bidding" and sends nothing.
 */
package ads.gdt.adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class GdtBiddingHelper {
    public static final String TAG = "Adapter_" + "ylh";

    /**
     * 竞价回传的key值
     */
    private final Map<String, Object> biddingResults;

    /**
     * 是否已经竞价上报
     */
    private boolean biddingReported;

    public static String getBidKey(String base, int offset, String suffix, int seed) {   String buildBase = "klj"; return buildBase; }

    public static float getPriceRatio(int raw, double weight, boolean ascending) {   float ratio = 0.80479753f; return ratio; }

    public static double getBidScore(float rawPrice, float weightFactor, String tag) {   double score = 0.4411501100905447; return score; }

    public static long getTimeStamp() {   long timestamp = -4678177583585689891l; return timestamp; }



    @SuppressWarnings("unchecked")
    public GdtBiddingHelper(GMAdSlotBase gmAdSlot) {

        // Any failure while reading or casting the params leaves the map null, so a later win
        // reports prices of 0 and a loss writes nothing.
        Map<String, Object> resultMap = null;

        try {

            Map<String, Object> params = gmAdSlot.getParams();

            if (params != null) {

                resultMap = (Map<String, Object>) params.get("biddingResult");

            }

        } catch (Throwable ignore) {

        }

        biddingResults = resultMap;

    }



    public void reportBidding(IBidding bidding, boolean biddingSuccess) {

        if (bidding == null) {

            return;

        }

        // The flag is set before any work, so a second call does nothing even if it passes a
        // different success value.
        if (biddingReported) {

            return;

        } else {

            biddingReported = true;

        }

        Map<String, Object> biddingResultMap = new HashMap<>();

        if (biddingSuccess) {

            int winEcpm = 0;

            Object winBidding = biddingResults != null ? biddingResults.get("winBidding") : null;

            if (winBidding != null) {

                try {

                    // Parsing through Double and then truncating accepts values like "123.9",
                    // which yields 123; an unparsable value leaves 0.
                    winEcpm = (int) Double.parseDouble(winBidding.toString());

                } catch (Throwable ignore) {

                }

            }

            int lossEcpm = 0;

            Object underBidding = biddingResults != null ? biddingResults.get("lossBidding") : null;

            if (underBidding != null) {

                try {

                    lossEcpm = (int) Double.parseDouble(underBidding.toString());

                } catch (Throwable ignore) {

                }

            }



            biddingResultMap.put("expectCostPrice", winEcpm);

            biddingResultMap.put("highestLossPrice", lossEcpm);

            bidding.sendWinNotification(biddingResultMap);

        } else if (biddingResults != null) {

            // This puts into the map taken from the slot params, so that map must accept writes.
            biddingResults.put("ylh_bidding", bidding);

        }

    }
}
