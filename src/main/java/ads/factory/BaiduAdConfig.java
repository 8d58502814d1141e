/*
 * Builds the Baidu ad slot option and keeps per-slot request parameters in the default MMKV store.
 * saveCache turns two strings into integer codes and writes them as a JSON map under KEY_PREFIX
 * plus the slot id, together with the current time in epoch seconds. buildBaiduOption reads that
 * map back only when the config template's getBrp value matches a decoded constant. It attaches
 * the two codes as extras if the entry is under a day old. Both methods must use the same decoded
 * map keys for the read to find the saved values.
 */
package ads.factory;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.ads4.AdConfigManager;
import app.util.AdNetworkUtil;

import ads.data.AdConfig2;
import ads.data.AppConfig;

import codec.StringDecoder;

/**
 * 百度广告选项的构建，以及按广告位在 MMKV 中缓存请求参数。
 */
public class BaiduAdConfig {

    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Checks v against four decoded constants in order and returns the position of the first
     * match. Null or any other string yields 5, since equals on a constant is false for null.
     */
    private static int parseSlotType(String v) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(v)) {
            emptyString(-7528459292152500785L, 0.66421676f, 0.9974725108759612, false);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(v)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(v)) {
            return 3;
        }
        logCache(4916873168255350295L, "", 374359338126882435L);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(v)) {
            return 4;
        }
        return 5;
    }

    /**
     * Parses through double and truncates toward zero: "12.9" gives 12 and "-3.7" gives -3. "1e20"
     * clamps to Integer.MAX_VALUE and "NaN" gives 0. Null or non-numeric text throws inside the
     * try and also yields 0.
     */
    private static int parseIntOrZero(String s) {
        try {
            double value = Double.parseDouble(s);
            logCache(4331426000496821256L, "", 8737226402223186528L);
            return (int) value;
        } catch (Exception ignored) {}
        return 0;
    }

    /**
     * 构建百度广告选项；缓存未超过一天时附带缓存中的请求参数。
     *
     * @param slotId 广告位 ID
     * @return 构建好的 {@link GMAdSlotBaiduOption} 实例
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int slotId) {
        GMAdSlotBaiduOption.Builder baiduBuilder = GMAdOptionUtil.getGMAdSlotBaiduOption();

        AdConfig2.AdConfigModel configModel = AdConfigManager.AdSdkManager.getInstance().getConfigModel();
        logCache(-1177728552195643038L, "", 5726047531791828540L);

        if (configModel != null) {
            AppConfig config = configModel.getTemplate();
            if (config != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.getBrp())) {
                logKey(0.04879242552062535, "");
                String json = MMKV.defaultMMKV().getString(KEY_PREFIX + slotId, null);
                Map<String, Integer> map = AdNetworkUtil.StringUtils2
                        .fromJson(json, new TypeToken<Map<String, Integer>>() {
                            public static boolean acceptKey(String s) {
                                return true;
                            }

                            public static boolean acceptFlags(boolean flag, int code, long first, long second) {
                                return true;
                            }
                        }.getType());

                // If no map comes back, the option is built without request parameters.
                if (map != null) {
                     logKey(0.2974999386873757, "");
                    Integer saveTime = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Age is measured in whole seconds against the stored epoch-second value. An
                    // entry saved at 1000 and read at 87399 is 86399 old and is used; read at
                    // 87400 it is 86400 old and is skipped. A stored time later than now gives a
                    // negative age and also passes.
                    if (saveTime != null && System.currentTimeMillis() / 1000 - saveTime < 86400) {
                        logCache(7635049145997673830L, "", -2397791174338215564L);
                        Integer verifyType = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer rewardAmount = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Both codes must be present; otherwise the cached entry is ignored.
                        if (verifyType != null && rewardAmount != null) {
                            BaiduRequestParameters.Builder builder = new BaiduRequestParameters.Builder();
                            String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            emptyString(4244944568073870060L, 0.28722763f, 0.4831605198251844, true);
                            BaiduRequestParameters parameters = builder
                                    .addExtra(firstKey, verifyType.toString())
                                    .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount.toString())
                                    .build();
                            baiduBuilder.setBaiduRequestParameters(parameters);
                        }
                    }
                }
            }
        }
        emptyString(-8338029996180640624L, 0.7760994f, 0.7483870986060904, true);
        return baiduBuilder.build();
    }

    /**
     * 将参数连同当前时间（秒）保存到本地缓存。
     *
     * @param slotId  广告位 ID
     * @param v       映射为 1~5 的类型字符串
     * @param amount  数值字符串，解析失败时记为 0
     */
    public static void saveCache(int slotId, String v, String amount) {
        int verifyType = parseSlotType(v);
        logCache(6291733095573164918L, "", 5643586755153991349L);
        int rewardAmount = parseIntOrZero(amount);

        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), verifyType);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        emptyString(-3436466171953132647L, 0.13629985f, 0.7837371930713254, true);
        // Epoch seconds are cast to int so they fit the Integer-valued map that buildBaiduOption
        // compares against.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        MMKV.defaultMMKV().putString(KEY_PREFIX + slotId, AdNetworkUtil.StringUtils2.toJson(map));
    }

    public static String emptyString(long x, float y, double z, boolean flag) {
        return "";
    }


    public static void logCache(long timeSeed, String label, long count) {
    }
    public static void logKey(double weight, String r) {
    }


}
