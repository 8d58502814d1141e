/*
 * Holds one shared, eagerly created set of identification settings, seeded with built-in defaults
 * and overwritten when fetchConfig's asynchronous callback delivers a cloud JSON object. Callers
 * such as the home manager's banner filter may read the getters at any time, so they see defaults
 * until the callback has run and the last delivered values afterward. Each response is read twice:
 * field by field with fallback defaults, and whole into an AdConfigBean.
 */
package app.identify2;

import app.bean.AdConfigBean;

import ads.sdk.ConfigProvider;
import ads.sdk.ServiceManager;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 鉴定配置管理类
 * 单例模式，管理从云端拉取的鉴定相关配置
 */
public class IdentifyConfig {

    private static final String FUNCTION_CONFIG_TAG = "IdentifyFunctionConfig";

    private AdConfigBean config;
    private double rareGoodsLimit;
    private boolean homepageAd;
    
    // 扫描功能相关配置
    private boolean membershipPage;
    private boolean openMemberButton;
    private double couponAmount;
    private double conditionalAmount;

    /**
     * The single instance is created when this holder class is initialized, which getInstance
     * triggers on first use.
     */
    public static class InstanceHolder {
        private static IdentifyConfig instance = new IdentifyConfig();

        private InstanceHolder() {
        }

        public static IdentifyConfig get() {
            return instance;
        }
    }

    public static IdentifyConfig getInstance() {
        return InstanceHolder.get();
    }

    /**
     * couponAmount and conditionalAmount start at 0.0 through field defaults, and config stays
     * null until a response parses.
     */
    private IdentifyConfig() {
        this.rareGoodsLimit = 0.5;
        this.homepageAd = true; // 默认开启首页广告
        this.membershipPage = false;
        this.openMemberButton = false;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberButton() {
        return openMemberButton;
    }

    /**
     * 从云端获取配置
     */
    public void fetchConfig() {
        if (ServiceManager.getConfigApi() != null) {
            // Nothing changes when there is no config API or the response is null. Missing
            // top-level keys fall back to 0.5 and true, which overwrites values from an earlier
            // fetch.
            ServiceManager.getConfigApi().loadConfigJson(new ConfigProvider.JsonCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        String jsonStr = response.toString();
                        
                        // 解析 rareGoodsLimit
                        IdentifyConfig.this.rareGoodsLimit = response.optDouble("rareGoodsLimit", 0.5);
                        
                        // 解析 homepageAD
                        IdentifyConfig.this.homepageAd = response.optBoolean("homepageAD", true);

                        // 解析条件 (会员相关)
                        JSONObject scanConfig = response.optJSONObject("ScanfunctionConfig");
                        // When ScanfunctionConfig is absent, the four scan fields keep what they
                        // held before, so an earlier fetch's values survive.
                        if (scanConfig != null) {
                            IdentifyConfig.this.membershipPage = scanConfig.optBoolean("membershippage", false);
                            IdentifyConfig.this.openMemberButton = scanConfig.optBoolean("openmemberBtn", false);
                            IdentifyConfig.this.couponAmount = scanConfig.optDouble("coupon_amount", 0.0);
                            IdentifyConfig.this.conditionalAmount = scanConfig.optDouble("coupon_conditional_amount", 0.0);
                        }

                        // A parse failure is only printed. In that case config keeps its previous
                        // value, which is null if no earlier parse succeeded, while the fields set
                        // above stay updated.
                        try {
                            IdentifyConfig.this.config = GsonUtils.fromJson(jsonStr, AdConfigBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public double getConditionalAmount() {
        return conditionalAmount;
    }

    public String getCouponAmountText() {
        // "0.##" drops trailing zeros and keeps at most two decimals: 20.0 gives "20", 10.5 gives
        // "10.5" and 3.456 gives "3.46".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(this.couponAmount);
    }


    public String getConditionalAmountText() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(this.conditionalAmount);
    }


    public AdConfigBean getConfig() {
        return config;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }
}
