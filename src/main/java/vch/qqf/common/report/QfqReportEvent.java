/*
 * Static relay: init stores the app's loader in a volatile field, and reportEvent logs every
 * event, then forwards it when a loader is set; init(null) stops forwarding.
 */
package vch.qqf.common.report;

import android.util.Log;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Reports ad events to the loader the app sets with init.
 */
public final class QfqReportEvent {

    private static final String TAG = "QfqReportEvent";

    private static volatile QfqReportEventLoader reportEventLoader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader loader) {
        reportEventLoader = loader;
    }

    /**
     * Logs the event and hands it to the loader, if one is set.
     */
    public static void reportEvent(String raw, String adSceneName, String method, String path,
                                   String cacheWay, String closeWay) {
        Log.d(TAG, "scene:" + adSceneName + " method:" + method + " path:" + path
                + " cacheWay:" + cacheWay + " closeWay:" + closeWay);
        // Read once into a local so a concurrent init cannot change it between the null check and
        // the call.
        QfqReportEventLoader loader = reportEventLoader;
        if (loader != null) {
            loader.reportEvent(raw, adSceneName, method, path, cacheWay, closeWay);
        }
    }
}
