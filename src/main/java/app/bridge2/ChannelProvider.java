/*
 * Forwards each static call unchanged to AdHelper, AdPlatformSelector or StatusBarManager, with no
 * checks, caching or state, so every result and side effect is exactly that of the target method.
 * The pairing of names is fixed only here: getUserId reads AdHelper.getDeviceToken and getRegion
 * reads AdHelper.getAppChannel, for example, so a rename on either side means updating this
 * mapping. The three status bar and notch reads pass activity.getWindow() to the single
 * StatusBarManager instance, so they need a non-null Activity.
 */
package app.bridge2;

import android.app.Activity;

import app.ads2.AdHelper;
import app.insets.StatusBarManager;
import app.util6.AdPlatformSelector;

/**
 * Static entry to the SDK for the pages, loaders and bridges: ids, channel and config of the
 * session, the ad turns, page routing, reports, and the status bar and notch sizes.
 *
 * Nothing is kept here. Each member hands on to the class that does the job: AdHelper for the
 * session, routing and reports, AdPlatformSelector for the ad show counts, and StatusBarManager
 * for the status bar and the notch.
 */
public final class ChannelProvider {

    /**
     * Private and empty, so the class stays a static-only entry; nothing in it creates an
     * instance.
     */
    private ChannelProvider() {
    }

    // ---- session ids, channel and config ----

    /**
     * Member id of the signed-in user, sent with every ad request.
     */
    public static String getUserId() {
        return AdHelper.getDeviceToken();
    }

    public static String getDeviceId() {
        return AdHelper.getAppId();
    }

    /**
     * The channel the app runs under: the server config's channel, else the one set at start.
     */
    public static String getChannel() {
        return AdHelper.getVersionName();
    }

    /**
     * The app id the SDK reports, used where a config asks for its alternate channel.
     */
    public static String getAltChannel() {
        return AdHelper.getUserIdentity();
    }

    public static String getSdkVersion() {
        return AdHelper.getBaseUrl();
    }

    public static String getToken() {
        return AdHelper.getAppVersion();
    }

    public static String getRegion() {
        return AdHelper.getAppChannel();
    }

    /**
     * The SDK's config JSON as last loaded (or as stored), null when there is none.
     */
    public static String getConfig() {
        return AdHelper.getStoredToken();
    }

    public static String decryptText(String text) {
        // Returns AdHelper.formatJson's output for the text as is; no decryption happens in this
        // class.
        return AdHelper.formatJson(text);
    }

    /**
     * Adds the device fields to the JSON and signs it.
     */
    public static String buildSign(String json) {
        return AdHelper.buildParams(json);
    }

    public static boolean isEnabled() {
        return AdHelper.isDebug();
    }

    /**
     * Days since the member registered.
     */
    public static int getRetryCount() {
        // Forwards to AdHelper.getRegisterDays, so the count returned is in days.
        return AdHelper.getRegisterDays();
    }

    /**
     * How often an ad of the given type (4 reward video, 5 full screen video, ...) was shown
     * today; the check-in requests send it as "tadc".
     */
    public static int getChannel(int adType) {
        // Overloads the no-argument getChannel by parameter alone: passing an int picks this show
        // count from AdPlatformSelector, not the channel string, so a call site must pass the ad
        // type to get the count.
        return AdPlatformSelector.getShowCount(adType);
    }

    public static int getTurn() {
        // getTurn and getAdTurn read two different AdHelper counters, getTurn2 and getAdTurns, and
        // are not interchangeable.
        return AdHelper.getTurn2();
    }

    public static int getAdTurn() {
        return AdHelper.getAdTurns();
    }

    // ---- pages ----

    /**
     * Opens a page by type: the url, and the page config JSON that goes with it.
     */
    public static void open(int type, String url, String json, Activity activity) {
        AdHelper.jumpToPage(type, url, json, activity);
    }

    /**
     * Opens an ad page of the given type for the token; the page answers through the callback
     * registered under that token.
     */
    public static void launch(int type, String token, Activity activity, String adId) {
        AdHelper.startPage(type, token, activity, adId);
    }

    /**
     * Opens the interaction ad page of the given style for the ad code.
     */
    public static void showChannelAd(Activity activity, int style, String adCode) {
        AdHelper.openNoticePage(activity, style, adCode);
    }

    /**
     * Opens a download page for an app.
     */
    public static void openDownload(Activity activity, String url, String name, String packageName, String json) {
        AdHelper.openWithParams(activity, url, name, packageName, json);
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String json) {
        return AdHelper.isAppInstalled(activity, packageName, json);
    }

    /**
     * Keeps the token a dialog button sent back.
     */
    public static void recordButtonClick(String token) {
        AdHelper.saveToken(token);
    }

    // ---- reports ----

    public static void reportEvent(String className, String methodName, String supplyName, String platformName, String mark, String adId) {
        AdHelper.reportClick(className, methodName, supplyName, platformName, mark, adId);
    }

    // ---- status bar and notch ----

    public static void setStatusBar(Activity activity, boolean fullScreen, String colorCode, boolean darkText) {
        // Setting the style goes through AdHelper, while the three reads below go straight to
        // StatusBarManager.
        AdHelper.setStatusBarStyle(activity, fullScreen, colorCode, darkText);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Each call asks StatusBarManager again with the Activity's window; no value is kept here,
        // so repeated calls repeat the lookup.
        return StatusBarManager.getInstance().getStatusBarHeight(activity.getWindow());
    }

    public static boolean hasNotch(Activity activity) {
        // The notch question is answered by StatusBarManager.hasStatusBar, returned unchanged.
        return StatusBarManager.getInstance().hasStatusBar(activity.getWindow());
    }

    public static int getNotchHeight(Activity activity) {
        return StatusBarManager.getInstance().getProviderHeight(activity.getWindow());
    }
}
