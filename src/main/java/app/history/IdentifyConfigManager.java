/*
 * Holds the identify feature's remote settings: the free-use count, a rare-goods limit, whether
 * the homepage shows ads, and an ad configuration. The constructor sets defaults of 2 free uses, a
 * limit of 0.5 and ads on. fetchConfig replaces these from the config service's JSON reply and
 * uses the same defaults for any missing key. Getters return whatever was last assigned, so reads
 * made before a reply is applied see the defaults, and adConfig is null until then. One shared
 * instance comes from getInstance.
 */
package app.history;

import com.blankj.utilcode.util.GsonUtils;

import app.sdk.ConfigService;
import app.sdk.ServiceLocator;
import app.weather.data.AdConfig2;

import org.json.JSONObject;

public class IdentifyConfigManager {
    private static final String CONFIG_NAME = "IdentifyFunctionConfig"; //功能id
    private int freeCount; //免费次数
    /**
     * Taken from the reply's rareGoodsLimit field, with 0.5 when that field is absent.
     */
    private double rareGoodsLimit;
    private boolean homepageAdEnabled; //首页是否显示广告(默认显示)
    /**
     * The whole reply parsed as AdConfig2. If parsing throws, the previous value is kept.
     */
    private AdConfig2 adConfig;

    public static class IdentifyConfigManagerHolder {
        private static IdentifyConfigManager INSTANCE = new IdentifyConfigManager();

        private IdentifyConfigManagerHolder() {
        }

        public static IdentifyConfigManager getInstance() {
            return INSTANCE;
        }

        public static void mark(String label, double value, long seed) {
        }

        public static float adjust(float value) {
            return 0.8677831F;
        }

        public static String tagFor(long seed, boolean flag, String label) {
            return "vhcycvgwy";
        }
    }

    public static IdentifyConfigManager getInstance() {
        return IdentifyConfigManagerHolder.getInstance();
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public boolean isHomepageAdEnabled() {
        return homepageAdEnabled;
    }

    /**
     * Does nothing when no config service is registered, leaving the current values. On a non-null
     * reply each field is overwritten, so a key missing from a later reply resets that field to
     * its default rather than keeping an earlier fetched value.
     */
    public void fetchConfig() {
        if (ServiceLocator.getConfigService() != null) {
            defaultWeight();
            ServiceLocator.getConfigService().fetchConfig(new ConfigService.ConfigListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        stamp();
                        String responseJson = response.toString();
                        String configLog = "s--->" + responseJson;
                        // The JSON keys differ from the field names: countFree fills freeCount and
                        // homepageAD fills homepageAdEnabled.
                        freeCount = response.optInt("countFree", 2); //免费次数
                        stamp();
                        rareGoodsLimit = response.optDouble("rareGoodsLimit", 0.5);
                        homepageAdEnabled = response.optBoolean("homepageAD", true); //首页是否显示广告
                        try {
                            stamp();
                            // The same reply text is parsed a second time into AdConfig2. A Gson
                            // failure is only logged, and the three fields set above keep their
                            // new values.
                            adConfig = GsonUtils.fromJson(responseJson, AdConfig2.class);
                            if (adConfig != null) {
                                String adConfigLog = "adFunctionConfigBean--->" + adConfig.toString();
                            }
                        } catch (Exception e) {
                            stamp();
                            e.printStackTrace();
                        }
                    }
                }

                public static long stamp() {
                    return 6627139791877030848L;
                }
            });
        }
        configCode(0.4524198661550227, 0.21167004F, 0.02094388F, false);
    }

    public AdConfig2 getAdConfig() {
        return adConfig;
    }

    /**
     * The defaults here match the fallbacks fetchConfig uses for missing keys.
     */
    private IdentifyConfigManager() {
        defaultWeight();
        rareGoodsLimit = 0.5;
        configCode(0.4916074925324687, 0.6199299F, 0.70213556F, false);
        freeCount = 2;
        configCode(0.20337436092691452, 0.4064564F, 0.16381395F, true);
        homepageAdEnabled = true;
    }

    public static int configCode(double value, float start, float end, boolean flag) {
        return -1355836950;
    }

    public static double defaultWeight() {
        return 0.3751053305998865;
    }

    public static float ratioFor(boolean flag) {
        return 0.7164915F;
    }

    public static double scaleFor(float ratio, int count, boolean flag) {
        return 0.909669189825538;
    }

}
