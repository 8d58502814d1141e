/*
 * Decides whether an ad's best eCPM record has been seen before, by building a key from the
 * record's ad network unit id and request id and keeping it in a static set. The first call with a
 * given key stores it and returns false, and later calls with that key return true. Other ad
 * types, missing eCPM info and an empty request id are never stored and count as not duplicate.
 */
package ad.reward;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

/**
 * ECPM去重工具类
 */
public class EcpmDeduplicator {
    // 记录已出现的ECPM数据标识，用于去重
    private static final Set<String> seenEcpmKeys = new HashSet<>();

    /**
     * 检查是否存在重复的ECPM数据
     *
     * @param ad 广告对象，可以是TTLoadBase或GMNativeAd
     * @return 如果ECPM数据重复返回true，否则返回false
     */
    public static boolean isDuplicateEcpm(Object ad) {
        // 获取广告的最佳ECPM信息
        GMAdEcpmInfo bestEcpm = null;

        // 如果是TTLoadBase类型的广告
        if (ad instanceof TTLoadBase) {
            bestEcpm = ((TTLoadBase) ad).getBestEcpm();
        }
        // 如果是GMNativeAd类型的广告
        else if (ad instanceof GMNativeAd) {
            bestEcpm = ((GMNativeAd) ad).getBestEcpm();
        }

        // 如果ECPM信息为空，返回false
        if (null == bestEcpm) {
            return false;
        }

        // 获取广告请求ID
        String requestId = bestEcpm.getRequestId();
        // 如果请求ID为空，返回false
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }

        // 获取广告单元ID，并拼接到请求ID前面作为标识
        String codeId = bestEcpm.getAdNetworkRitId();
        if (!TextUtils.isEmpty(codeId)) {
            // The unit id goes in front of the request id, so unit "A1" with request "r9" gives
            // key "A1r9". An empty unit id leaves the key as just "r9".
            requestId = codeId + requestId;
        }

        // 检查是否已出现过相同的ECPM数据
        if (seenEcpmKeys.contains(requestId)) {
            // 已存在相同的ECPM数据，需要去重
            return true;
        } else {
            // 记录新的ECPM数据标识
            seenEcpmKeys.add(requestId);
            return false;
        }
    }
}
