/*
 * Decides whether an ad was already recorded in this process by reading its best eCPM info,
 * building a key from the network rit id and request id, and keeping every new key in a static
 * in-memory set. The first call for a key records it and returns false, and later calls with the
 * same key return true.
 */
package app.ads3;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

/**
 * 统一的重复广告检测工具类
 * 通过 ritId + requestId 在内存中维护已记录广告集合来判断是否重复
 */
public class DuplicateAdChecker {

    // 存储已记录广告的标识（ritId + requestId）
    private static final Set<String> shownAdIds = new HashSet<>();

    /**
     * 判断广告是否重复
     *
     * @param ad 广告对象（TTLoadBase 子类或 GMNativeAd）
     * @return true=重复广告（已记录过），false=新广告（本次已记录）
     */
    public static boolean isDuplicate(Object ad) {
        GMAdEcpmInfo ecpmInfo = null;

        if (ad instanceof TTLoadBase) {
            TTLoadBase loadAd = (TTLoadBase) ad;
            ecpmInfo = loadAd.getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            GMNativeAd nativeAd = (GMNativeAd) ad;
            ecpmInfo = nativeAd.getBestEcpm();
        }

        if (ecpmInfo == null) {
            return false;
        }

        String requestId = ecpmInfo.getRequestId();
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }

        String rit = ecpmInfo.getAdNetworkRitId();
        // The key joins rit and request id, so rit "r1" with request "q9" gives "r1q9"; a null or
        // empty rit leaves just "q9". Ads of other types, or ones with no eCPM info or request id,
        // count as new and are not recorded.
        String bidId = (rit != null && !rit.isEmpty()) ? rit + requestId : requestId;

        if (shownAdIds.contains(bidId)) {
            return true;
        }
        shownAdIds.add(bidId);
        return false;
    }
}
