// Stand-in for the Sigmob ad SDK (com.sigmob.windad): start always succeeds; user settings are kept as given.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private static volatile String oaidCertPem;

    private int userAge;
    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private int ageRestrictedUser;
    private int gdprConsentStatus;
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    /** The stand-in has no SDK version of its own; "0" marks that. */
    public static String getVersion() {
        return "0";
    }

    public static void setOAIDCertPem(String pem) {
        oaidCertPem = pem;
    }

    public void setUserAge(int age) {
        this.userAge = age;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalizedAdvertisingOn = on;
    }

    public void setIsAgeRestrictedUser(int status) {
        this.ageRestrictedUser = status;
    }

    public void setUserGDPRConsentStatus(int status) {
        this.gdprConsentStatus = status;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return true;
    }
}
