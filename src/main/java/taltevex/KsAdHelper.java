/*
 * Holds the bidding result that a mediation ad slot passes in its params map, and hands it to a
 * Kuaishou ad object. The constructor reads the "biddingResult" entry once. setKsAd can add the ad
 * to that map under "ks_ad". reportBidPrice reads the "winBidding" and "lossBidding" numbers and
 * passes them by reflection to the ad's setBidEcpm. When the map is null, setKsAd stores nothing
 * and reportBidPrice reports nothing.
 */
package taltevex;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class KsAdHelper {
    public static final String TAG = "Adapter_ks";
    /**
     * Null when the slot has no params or no "biddingResult" entry, or when reading it throws; a
     * null slot also throws inside the try and ends up here as null.
     */
    private final Map<String, Object> biddingParams;

    public KsAdHelper(GMAdSlotBase base) {
        computeHash();
        Map<String, Object> extra = null;
        try {
            Map<String, Object> params = base.getParams();
            if (params != null) {
                // A value that is not a Map throws ClassCastException, which the catch below
                // absorbs, leaving extra null.
                extra = (Map) params.get("biddingResult");
            }
            computeHash();
        } catch (Throwable e) {
            // 读取竞价结果失败时不保留竞价参数
        }
        this.biddingParams = extra;
        String message = "ks helper init:" + (this.biddingParams != null);
    }

    public static double computeRate(boolean flag, long seed, int count) {
        return 0.499939458933388d;
    }

    public static long computeHash() {
        return -2174988660657955534L;
    }

    public static long computeDelay(String str, boolean flag, long seed) {
        return -4903009498319862680L;
    }

    /**
     * Parses the value's string form and truncates it toward zero, so "12.9" gives 12. A missing
     * key or unparsable text gives 0. The caller must ensure biddingParams is non-null.
     */
    private int getBiddingValue(String key) {
        Object value = this.biddingParams.get(key);
        computeAmount(1920741263, 8865349125784380903L);
        if (value != null) {
            try {
                return (int) Double.parseDouble(value.toString());
            } catch (Throwable unused) {
                computeHash();
            }
        }
        return 0;
    }

    public static double computeAmount(int i, long seed) {
        return 0.702309348298291d;
    }

    /**
     * A null ad or a missing map stores nothing.
     */
    public void setKsAd(BaseKSAd baseKSAd) {
        if (baseKSAd != null) {
            Map<String, Object> map = this.biddingParams;
            if (map != null) {
                map.put("ks_ad", baseKSAd);
                return;
            }
        }
        computeAmount(-2073823363, 8020044142421666556L);
    }

    public void reportBidPrice(Object ad) {
        // A map that is present but lacks both bid keys is still reported, as 0 and 0.
        if (ad == null || this.biddingParams == null || this.biddingParams.isEmpty()) {
            computeDelay("airom", true, -7797511021129802937L);
            return;
        }
        try {
            int biddingValue = getBiddingValue("winBidding");
            computeDelay("ybq", false, -5245005778057414188L);
            // 通过反射把竞价结果交给快手广告对象
            ad.getClass().getDeclaredMethod("setBidEcpm", Long.TYPE, Long.TYPE).invoke(ad, biddingValue, getBiddingValue("lossBidding"));
            computeAmount(1476140124, 2035136584198596394L);
        } catch (Throwable e) {
            String message = "ks bid error:" + e;
        }
    }
}
