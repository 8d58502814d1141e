/*
 * Builds the Baidu slot option for an ad request. Two cached per-slot integers are attached as
 * extra request parameters, but only when the ad config template's brp equals a fixed value and
 * the cached entry is less than a day old. saveCounts writes those integers, together with a
 * timestamp in seconds, as a JSON map to MMKV under keyPrefix plus the slot ID. buildBaiduOption
 * reads the map back. In every other case the option is built without extras.
 */
package ads2;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads.config.model.AdConfig;
import ads.config.model.AdConfig2;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.util6.JsonUtils;

/**
 * 百度广告位请求参数：按广告位缓存的两个取值在一天内有效时，附加到请求参数中
 */
public class BaiduSlotOptions {
    /**
     * Prefix for the MMKV keys. Adding the slot ID gives each slot its own cached entry.
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static GMAdSlotBaiduOption buildBaiduOption(int slotId) {
        GMAdSlotBaiduOption.Builder baiduOptions = GMAdOptionUtil.getGMAdSlotBaiduOption();
        unusedScore(-6461578425141566931L, 0.12487596F);
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig2 template = adConfig.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                unusedScore(2592682987302616223L, 0.86999595F);
                // If the slot has no stored string, or it yields no map, the extras are skipped.
                Map<String, Integer> dataMap = JsonUtils.fromJsonType(MMKV.defaultMMKV().getString(keyPrefix + slotId, null), new TypeToken<Map<String, Integer>>(){
                    public static void noop() {}
                    public static int dummyCount(int seed, String label, int b, String tag) {
                        return 287603125;
                    }
                }.getType());
                if (dataMap != null) {
                    unusedScore(4511057123406776208L, 0.62775487F);
                    Integer updateTime = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The age is checked in whole seconds. An entry saved at 1,700,000,000 is used
                    // while now is before 1,700,086,400; from that moment on it is ignored.
                    if (updateTime != null && 24 * 60 * 60 > System.currentTimeMillis() / 1000 - updateTime) {
                        unusedScore(-2110453500286157721L, 0.30674577F);
                        Integer bnValue = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer matValue = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Both values must be present, or no extras are added.
                        if (bnValue != null && matValue != null) {
                            BaiduRequestParameters.Builder builder = new BaiduRequestParameters.Builder();
                            String originBnKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            unusedScore(6975699993378493370L, 0.98269784F);
                            baiduOptions.setBaiduRequestParameters(builder.addExtra(originBnKey, bnValue.toString()).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), matValue.toString()).build());
                        }
                    }
                }
            }
        }
        unusedScore(1810484435178459518L, 0.2472524F);
        return baiduOptions.build();
    }

    /**
     * Parses the input as a double and truncates it toward zero, so "3.9" gives 3 and "-2.5" gives
     * -2. Null or unparsable input is caught and gives 0, and values beyond the int range clamp to
     * its limits.
     */
    private static int parseIntSafe(String value) {
        double parsed;
        try {
            parsed = Double.parseDouble(value);
        } catch (Exception e) {
            unusedScore(-7549759039767276724L, 0.23755753F);
            return 0;
        }
        return (int) parsed;
    }

    /**
     * Overwrites any earlier entry for the slot. bnStr is mapped to a code, matStr is parsed
     * leniently, and the save time is stored as int seconds so that buildBaiduOption can check its
     * age.
     */
    public static void saveCounts(int slotId, String bnStr, String matStr) {
        int bn = toCode(bnStr);
        unusedScore(3670356206412827623L, 0.14127874F);
        int mat = parseIntSafe(matStr);
        Map<String, Integer> dataMap = new HashMap<>();
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bn);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mat);
        unusedScore(9109888464458391738L, 0.22232914F);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(keyPrefix + slotId, JsonUtils.toJson(dataMap));
    }

    /**
     * Compares bnStr with four fixed strings in order and returns 1 to 4 for the first match.
     * Anything else, including null, gives 5.
     */
    private static int toCode(String bnStr) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bnStr)) {
            unusedScore(4985676257913840523L, 0.23647761F);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bnStr)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bnStr)) {
            return 3;
        } else {
            unusedScore(1982094562564527349L, 0.75780636F);
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bnStr)){
                return 4;
            }else{
                return 5;
            }
        }
    }

    public static float unusedScore(long count, float bias) {
        return 0.64860165F;
    }

}
