/*
 * Answers AccountService queries by forwarding each one to another component. Most go to AdHelper.
 * The app id and debug flag come from SdkManager's app config, login state from the interstitial
 * provider, expire time from the ad config, and decrypt from AdPlatformSelector. Method names do
 * not describe the returned values; for example, getToken returns AdHelper.getAppVersion(), so go
 * by the delegate called.
 */
package sdk.impl;

import com.app.main.manager.SdkManager;

import app.sdk.AccountService;
import app.sdk.AccountServiceHelper;

import ads.mediation.AdSdkManager;

import ads.sdk.AdSdk;

import app.ads2.AdHelper;

import app.util6.AdPlatformSelector;

public class SdkInfoProvider implements AccountService {

    @Override
    public String getSdkVersion() {
        return AdHelper.getBaseUrl();
    }

    @Override
    public String getToken() {
        return AdHelper.getAppVersion();
    }

    @Override
    public String getUserId() {
        return AdHelper.getDeviceToken();
    }

    @Override
    public String getNickname() {
        return AdHelper.getAppChannel();
    }

    @Override
    public String signParams(String params) {
        return AdHelper.buildParams(params);
    }

    @Override
    public String getRefreshToken() {
        // Returns the app id resolved by SdkManager's app config, not a token.
        return SdkManager.getInstance().getAppConfig().resolveAppId();
    }

    @Override
    public String encrypt(String content) {
        return AdHelper.formatJson(content);
    }

    @Override
    public long getExpireTime() {
        // Without an ad config the answer is 0; otherwise it is that config's register time.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            // Returns a constant that is discarded here.
            computeScore();
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    @Override
    public String decrypt(String content) {
        return AdPlatformSelector.findPlatformId(content);
    }

    @Override
    public boolean isLogin() {
        // Login state here means the interstitial provider reports a logged-in user.
        return AdSdk.getInterstitialProvider().isLoggedIn();
    }

    @Override
    public int getErrorMessage(int value) {
        // The int argument is passed to AdHelper.getBookLevel and its result is returned as is.
        return AdHelper.getBookLevel(value);
    }

    @Override
    public boolean isVerified() {
        // Comes from AdHelper.isDebug(), while isDebug below reads SdkManager's app config, so the
        // two flags can differ.
        return AdHelper.isDebug();
    }

    @Override
    public boolean isDebug() {
        return SdkManager.getInstance().getAppConfig().isDebugEnabled();
    }

    @Override
    public int getStatus() {
        // Status is the register-day count reported by AdHelper.
        return AdHelper.getRegisterDays();
    }

    public static float computeScore() {
        return 0.28492844f;
    }

    public static void traceFlags(boolean first, boolean second, double value) {
    }

    @Override
    public String getName() {
        return AccountServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
