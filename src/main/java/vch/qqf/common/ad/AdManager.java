/*
 * Decides per ad place whether an ad is skipped by reading the SDK info held in QfqService, so the
 * answer always follows the info that was set last.
 */
package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Ad rules shared by the SDK's ad places.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when the ad at this code is to be skipped: a debug SDK whose custom config sets
     * "ignoreAdOnDebug". Without SDK info no ad is skipped.
     */
    public boolean isIgnoreAd(String code) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo == null || !sdkInfo.isDebug()) {
            return false;
        }
        JSONObject custom = sdkInfo.getCustomConfig();
        // optBoolean gives false when the key is missing, so only an explicit true in the custom
        // config skips ads.
        return custom != null && custom.optBoolean("ignoreAdOnDebug");
    }
}
