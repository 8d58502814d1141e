// Stand-in for the GroMore mediation SDK: app details of a download ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** Only custom adapters fill this in, and the stand-in shows no custom ads: the details are dropped. */
public class GMNativeAdAppInfo {
    public void setAppName(String appName) {
    }

    public void setAuthorName(String authorName) {
    }

    public void setPackageSizeBytes(long packageSizeBytes) {
    }

    public void setPermissionsUrl(String permissionsUrl) {
    }

    public void setPrivacyAgreement(String privacyAgreement) {
    }

    public void setVersionName(String versionName) {
    }
}
