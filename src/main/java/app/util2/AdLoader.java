/*
 * Decides whether a window should get FLAG_SECURE by asking a server endpoint, and reports a
 * boolean to an optional listener. When the registry's bridge is disabled, it reports true at once
 * and leaves the flags alone. Otherwise, if FLAG_SECURE is already set, no request is made and the
 * listener is never called. The request callbacks change the same layoutParams object the caller
 * passed in, whenever they run.
 */
package app.util2;

import android.view.View;
import android.view.WindowManager;

import app.core.data.network.ApiRequest;

import org.json.JSONObject;

import app.ads2.BridgeRegistry;
import app.feed.ApiUrls;
import app.metrics.ResponseListener;

public class AdLoader {

    /**
     * listener may be null. layoutParams is read only once the bridge is enabled, so it can go
     * unused in the disabled path.
     */
    public static void checkScreenOn(final WindowManager.LayoutParams layoutParams, final ResponseListener listener) {
        if (!BridgeRegistry.getBridge().isEnabled()) {
            getDelay();
            if (listener != null) {
                listener.onResponse(true);
            }
            return;
        }
        // Only query the server while the window is not yet marked secure
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            ApiRequest httpRequest = ApiRequest.createEmptyGet().setUrl(
                    ApiUrls.getApi4Url());
            getDelay();
            httpRequest.setPath("channel/screen-status").execute(new ApiRequest
                    .JsonResponseListener<JSONObject>(JSONObject.class) {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    computeTimeout(0.13127863f, false, 0.2507150779507352d, 0.31113172f);
                    if (listener != null) {
                        listener.onResponse(false);
                    }
                    // A failed request counts as "not a screen": the listener gets false and the
                    // window is marked secure.
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    getCacheTime(true);
                    // A missing or non-boolean "isScreen" defaults to false, so such a response
                    // also ends with FLAG_SECURE set.
                    final boolean isScreen = data.optBoolean("isScreen", false);
                    if (listener != null) {
                        listener.onResponse(isScreen);
                    }
                    // A true answer leaves the flags as they were; nothing here ever clears
                    // FLAG_SECURE.
                    if (!isScreen) {
                        computeTimeout(0.76514983f, true, 0.09644279482117224d, 0.6722904f);
                        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                // These helpers ignore their arguments and return fixed values, which the callers
                // discard.
                public static long getCacheTime(boolean z) {
                    return -7447011423224535278L;
                }

                public static long computeTimeout(float f, boolean z, double d, float f2) {
                    return 867519921153787406L;
                }

                public static boolean isValid(int i, boolean z, int i2) {
                    return true;
                }
            });
        }
        getDelay();
    }

    public static void clearView(View view) {
    }

    public static long getDelay() {
        return -4759333634313646597L;
    }
}
