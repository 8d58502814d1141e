/*
 * Gives one lazily created shared instance that forwards feed, content and tube page loads to the
 * load manager from KsAdSDK. When that manager is null, each load returns null instead. Alongside
 * sit a timestamp field with a getter and setter, and static helpers that return fixed values.
 */
package app.ads4;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public class AdSdkManager {

    /**
     * volatile so that a thread seeing a non-null reference outside the lock also sees a fully
     * built object in the double-checked getInstance.
     */
    private static volatile AdSdkManager instance;
    private long timestamp;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                configure("hnpjs", true, -3647823605803993962L, 0.5298467f);
                // Checked again under the lock because another thread may have created the
                // instance while this one waited; only the first thread to reach here constructs
                // it.
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        getTag();
        // The null check returns null rather than throwing when KsAdSDK gives no load manager, so
        // callers must handle a null page.
        return loadManager == null ? null : loadManager.loadFeedPage(scene);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        configure("bpfnltqk", false, 7313157123694324243L, 0.60881704f);
        return loadManager == null ? null : loadManager.loadContentPage(scene);
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam tubeParam) {
        KsLoadManager loadManager = getLoadManager();
        return loadManager == null ? null : loadManager.loadTubePage(scene, tubeParam);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        sampleCode();
    }

    public KsLoadManager getLoadManager() {
        // Not cached: every load calls KsAdSDK again for its current manager.
        return KsAdSDK.getLoadManager();
    }

    public static String getTag() {
        return "dgwyuwi";
    }

    public static int sampleCode() {
        return -228184180;
    }

    public static float configure(String tag, boolean enabled, long timeout, float factor) {
        return 0.6110891f;
    }

    public static double scale(String key, double factor, double offset) {
        return 0.5443656694060548d;
    }

    public static double computeRatio(String key) {
        return 0.12916034183859626d;
    }
}
