/*
 * Initializes the Sigmob WindAds SDK when the mediation framework starts this ad network. It reads
 * an OAID certificate from the app's assets and sets fixed user-profile and consent flags on the
 * shared WindAds instance. It then starts the SDK with the app ID and key from the init config and
 * reports success. The class also reports the SDK's own version and a fixed adapter version.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class QfqSgCustomerConfig extends GMCustomAdapterConfiguration {

    /**
     * Reads the asset named after the app package plus ".cert.pem", so package com.example.app
     * gives com.example.app.cert.pem. Each line gets '\n' appended, so the result ends with a
     * newline even if the file did not. Any failure, including a missing asset, yields the empty
     * string.
     */
    private String getAssertsPem(Context context){
        String pem = "";
        try {
            String packageName = context.getPackageName();
            String name = packageName + ".cert.pem";
            AssetManager am = context.getAssets();
            InputStream is = am.open(name);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
            br.close();
            pem = sb.toString();
        } catch (Throwable e) {
            // missing or unreadable certificate: fall back to an empty pem
        }
        return pem;
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        initSdk(context,gmCustomInitConfig.getAppId(),gmCustomInitConfig.getAppKey());
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }


    private void initSdk(Context context,String appId,String appKey){
        WindAds ads = WindAds.sharedAds();

        // Set statically before startWithOptions; the empty string is passed when the asset could
        // not be read.
        WindAds.setOAIDCertPem(getAssertsPem(context));
        ads.setUserAge(18);
        ads.setAdult(true);
        ads.setPersonalizedAdvertisingOn(true);
        ads.setIsAgeRestrictedUser(2);
        ads.setUserGDPRConsentStatus(1);
        WindAdOptions options = new WindAdOptions(appId, appKey);
        ads.startWithOptions(context,options);
        // Success is reported as soon as startWithOptions returns, without waiting on any SDK
        // callback.
        this.callInitSuccess();

    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.0.1";
    }
}
