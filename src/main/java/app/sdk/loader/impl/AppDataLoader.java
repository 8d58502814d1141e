/*
 * Supplies the SDK's data-loader callbacks. The config string comes from the token stored by
 * AdHelper, and the manual-ad and install-expiry checks are both fixed to false.
 */
package app.sdk.loader.impl;

import app.ads2.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class AppDataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdHelper.getStoredToken();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    /**
     * Returns false for every input, so no value counts as in range whatever the bounds or label.
     */
    public static boolean isInRange(double value, double min, String label, double max) {
        return false;
    }

    public static void reset() {}

    public static boolean shouldRefresh(boolean force, int count, boolean cached) {
        return false;
    }

    /**
     * Yields one fixed ratio regardless of time, flag, key or index.
     */
    public static double getRatio(long time, boolean enabled, String key, int index) {
        return 0.12852685621295667;
    }
}
