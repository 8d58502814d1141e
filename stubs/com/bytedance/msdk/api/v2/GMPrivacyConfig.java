// Stand-in for the GroMore mediation SDK: what device data the app lets the SDK read.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public abstract boolean isCanUseAndroidId();

    public abstract String getAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseMacAddress();

    /** No OAID of the SDK's own. */
    public String getDevOaid() {
        return null;
    }
}
