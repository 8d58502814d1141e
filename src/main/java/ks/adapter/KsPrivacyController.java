/*
 * Answers the ks SDK's privacy questions with denials: MAC address, installed packages, network
 * state, phone state, storage and location are all refused. IMEI, MAC address, package list,
 * location and IMEI array come back as empty strings or null. OAID use, along with the OAID and
 * Android ID values, is left to the base class.
 */
package ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsPrivacyController extends KsCustomController {

    public KsPrivacyController() {
        initWithSeed(4259097227835653065L, true, "jgwvobqhjl");
    }

    public static long initWithSeed(long seed, boolean enabled, String tag) {
        return 303235147018328831L;
    }

    public static boolean checkSupported(String model, float ratio, double value) {
        return true;
    }

    public static boolean checkBlocked(double value, boolean flag, double ratio, String model) {
        return false;
    }

    public static void reportStub(String token, int count, int threshold, double value) {
        // Intentionally empty
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    /**
     * Unlike the other permissions, OAID access is not forced off, so whatever the base controller
     * decides applies.
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    /**
     * Returns null rather than an empty list, in line with the refused package permission.
     */
    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public String[] getImeis() {
        return null;
    }

}
