/*
 * Forwards SDK ad-event reports to AdHelper.reportClick. The shorter overloads fill the missing
 * raw payload or close way with null.
 */
package app.sdk.loader.impl;

import app.ads2.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoader implements QfqReportEventLoader {

    @Override
    public void reportEvent(String adSceneName, String method, String path, String cacheWay) {
        // Delegates with raw set to null, so this call also ends on the five-argument path,
        // including its getMaxReportCount call.
        reportEvent(null, adSceneName, method, path, cacheWay);
    }

    @Override
    public void reportEvent(String raw, String adSceneName, String method, String path, String cacheWay) {
        AdHelper.reportClick(raw, adSceneName, method, path, cacheWay, null);
        getMaxReportCount();
    }

    @Override
    public void reportEvent(String raw, String adSceneName, String method, String path, String cacheWay,
            String closeWay) {
        // This is the only overload that passes a close way; the others send null.
        AdHelper.reportClick(raw, adSceneName, method, path, cacheWay, closeWay);
    }

    /**
     * These helpers return fixed values whatever their arguments, and isReportEnabled is always
     * true.
     */
    public static long getReportInterval(double value) {
        return -6992970170576813728L;
    }

    public static boolean isReportEnabled(int count, float weight, String tag, boolean force) {
        return true;
    }

    public static int getMaxReportCount() {
        return -1340019939;
    }

    public static String getReportTag(float weight, String tag, float ratio, double value) {
        return "neueiowedr";
    }
}
