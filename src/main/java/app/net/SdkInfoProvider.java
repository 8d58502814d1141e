package app.net;

import lib.core.base.session.UserSession;

import app.bridge2.ChannelProvider;
import app.util.AdSelector;
import app.ads4.AdSdkManager;

import ads.AdContracts.AdSdk;
import ads.sdk.SdkHelper;
import ads.sdk.SdkInfo;

/**
 * sdk的版本等信息
 */
public class SdkInfoProvider implements SdkInfo {
    /**
     * Every member delegates to a channel, session or SDK singleton. Nothing is cached, so each
     * call reflects the current state.
     */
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
        // Delegates to AdSelector.getPlatformId, while decryptText goes through ChannelProvider.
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
        return UserSession.getInstance().getEnvironment().isDebug();
    }

    @Override
    public String getName() {
        return SdkHelper.className(this);
    }

    @Override
    public String getVersion() {
        // Returns null, unlike the "1.0.0" reported by several other providers.
        return null;
    }

    @Override
    public long getTimestamp() {
        // Returns the config model's registration time, or 0 until a config model exists.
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
        return AdSdk.getInstance().isInitialized();
    }

    @Override
    public int getRetryCount() {
        return ChannelProvider.getRetryCount();
    }

    @Override
    public String getAppId() {
        return UserSession.getInstance().getEnvironment().getAppId();
    }

    @Override
    public String getChannel() {
        return ChannelProvider.getChannel();
    }

    @Override
    public int getTimeoutSeconds(int position) {
        return ChannelProvider.getTimeoutSeconds(position);
    }

    @Override
    public String getRegion() {
        return ChannelProvider.getRegion();
    }
}
