/*
 * Declares the splash module contract: loading, preloading and showing a splash in an Activity by
 * placement id or slot, per-slot show, click and close hooks, and cacheMixVideo for an item id and
 * type.
 */
package ads.sdk;

import android.app.Activity;

/**
 * SplashApi: splash-related behaviors
 */
public interface SplashApi extends SdkModule {
    void loadSplash(Activity activity, String placementIdOrSlot);
    void showSplash(Activity activity, String placementIdOrSlot);
    void preloadSplash(Activity activity, String placementIdOrSlot);

    @Override
    String getName();

    void closeSplash(Activity activity, String slot);

    void onSplashShow(Activity activity, String slot);

    void cacheMixVideo(Activity activity, String itemId, String itemType);

    void onSplashClick(Activity activity, String slot);
}
