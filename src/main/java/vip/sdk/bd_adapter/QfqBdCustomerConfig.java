/*
 * Initializes the Baidu mobads SDK for the mediation layer. It sets Baidu's permission flags,
 * allowing the device ID and denying location, storage and the app list. It then builds a
 * BDAdConfig with the app ID from the init config and a download-dialog setup, runs init, and
 * reports success. The version getters return the SDK's own version and a fixed adapter version.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getNetworkSdkVersion() {
        try {
            // If the version lookup throws, "0.0" is returned instead.
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            checkStatus("yap", 0.7098920453568179, false, 295472276);
        }
        return "0.0";
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.5";
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> serviceConfig) {
        // All permission flags are set before the config is built and init() runs below.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        reportInitStep(454085225, true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);

        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        checkStatus("bdugk", 0.46048408551531617, true, -696396187);
        builder.setAppsid(gmCustomInitConfig.getAppId())
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context).init();

        checkStatus("nqlpruvfeq", 0.13765428869473795, false, -1887750743);
        // Success is reported as soon as init() returns, without waiting for any SDK callback. An
        // exception thrown from init skips this call.
        callInitSuccess();
    }

    public static long reportInitStep(int i, boolean z) {
        return -5258701563822004558L;
    }

    public static boolean checkStatus(String s, double d, boolean z, int i) {
        return true;
    }

}
