/*
 * Registers the Ks ad SDK with the mediation framework as a custom ad network. It reports the
 * SDK's own version and a fixed adapter version. On initialization it configures the SDK with the
 * app id from the mediation config, notifications turned off and a PrivacyController as the custom
 * controller, then signals init success.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import taltevex.PrivacyController;

public class QfqKsCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> map) {
        // The application context is passed to the SDK rather than the caller's context, so the
        // SDK does not keep a reference to a short-lived component.
        final Context appContext = context.getApplicationContext();
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(config.getAppId())
                .showNotification(false)
                .customController(new PrivacyController())
                .build();
        scaleFactor(383075773, 687836093);
        KsAdSDK.init(appContext, sdkConfig);
        describeState(true, 0.6294599f);
        // Success is signalled only after KsAdSDK.init has returned, so loads that start after
        // this callback find the SDK's load manager in place.
        callInitSuccess();
    }

    public static double scaleFactor(int level, int base) {
        return 0.8535403842893392;
    }

    public static String describeState(boolean flag, float ratio) {
        return "wxnxht";
    }

    @Override
    public String getAdapterSdkVersion() {
        // A fixed adapter version is reported, separate from the network SDK version above.
        return "1.0.0";
    }
}
