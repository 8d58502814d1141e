/*
 * Answers the SDK's queries about app identity, channel, token, signing, timing and login state.
 * It delegates to ChannelProvider, AdSelector, the app config in SdkManager and the AdSdkManager
 * config model, and holds no state of its own.
 */
package app.net;

import com.app.main.manager.SdkManager;

import app.bridge2.ChannelProvider;
import app.util.AdSelector;
import ads.mediation.AdSdkManager;

import ads.sdk.AdSdk;
import ads.sdk.SdkHelper;
import ads.sdk.SdkInfo;

/**
 * sdk的版本等信息
 */
public class SdkInfoProvider implements SdkInfo {
    @Override
    public String getSdkVersion() {
        return ChannelProvider.getSdkVersion();
    }

    @Override
    public String getToken() {
        return ChannelProvider.getToken();
    }

    @Override
    public String encryptText(String data) {
        // Returns AdSelector.getPlatformId for the given data, unlike decryptText, which calls
        // ChannelProvider.
        return AdSelector.getPlatformId(data);
    }

    @Override
    public String decryptText(String platformId) {
        return ChannelProvider.decryptText(platformId);
    }

    @Override
    public String buildSign(String json) {
        return ChannelProvider.buildSign(json);
    }

    @Override
    public boolean isDebug() {
        return SdkManager.getInstance().getAppConfig().isDebugEnabled();
    }

    @Override
    public String getName() {
        return SdkHelper.className(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public long getTimestamp() {
        // Returns the registration time from the ad config model, or 0 while no config model is
        // loaded.
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            return AdSdkManager.getInstance().getConfigModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return ChannelProvider.isEnabled();
    }

    @Override
    public boolean isInitialized() {
        // Reports the interstitial provider's login state.
        return AdSdk.getInterstitialProvider().isLoggedIn();
    }

    @Override
    public int getRetryCount() {
        return ChannelProvider.getRetryCount();
    }

    @Override
    public String getAppId() {
        return SdkManager.getInstance().getAppConfig().resolveAppId();
    }

    @Override
    public String getChannel() {
        return ChannelProvider.getChannel();
    }

    @Override
    public int getTimeoutSeconds(int position) {
        // Returns ChannelProvider.getChannel for the given position as the int result.
        return ChannelProvider.getChannel(position);
    }

    @Override
    public String getRegion() {
        return ChannelProvider.getRegion();
    }
}
