/*
 * Builds a DPSdkConfig from the init params, adds a privacy controller and starts DPSdk with it.
 * Success and failures the SDK reports reach params.dpListener through the config, while a throw
 * from init is reported here to the same listener.
 */
package live;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.adconfig.AdConfig2;

import logging.Logger;

import sdkinit.InitParams;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Starts the Pangle content SDK (DPSdk) from csj_content.json with the live app id of the content
 * config. The outcome goes to the params' init listener, which SdkManager uses to retry.
 */
public class LiveCardHelper {

    private static final String CONFIG_FILE = "csj_content.json";

    public void init(Context context, InitParams params) {
        QfqSdkInfo sdkInfo = params.sdkInfo;
        AdConfig2 config = params.config;
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo != null && sdkInfo.isDebug())
                .initListener(params.dpListener);
        if (config != null && config.init != null) {
            // The live app id is set only when the content config and its init part both exist;
            // otherwise no live config is given.
            builder.liveConfig(new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id));
        }
        DPSdkConfig dpConfig = builder.build();
        // The teenager flag comes from the custom config and is false without one.
        final boolean teenagerMode = sdkInfo != null && sdkInfo.getCustomConfig() != null
                && sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        dpConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        try {
            DPSdk.init(context, CONFIG_FILE, dpConfig);
        } catch (Exception e) {
            // No listener call follows a throw, so the failure is reported here.
            Logger.e("DPSdk.init error:" + e.getMessage());
            // With a null listener a thrown init error is only logged.
            if (params.dpListener != null) {
                params.dpListener.onInitComplete(false, e.getMessage());
            }
        }
    }
}
