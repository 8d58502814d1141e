/*
 * Static routing helpers that keep no state of their own beyond the volatile dialog token. The
 * getters read the current session from the AdSdkManager singleton on every call, so they follow
 * sign-in and config changes without caching. The page openers first check for a null activity and
 * an empty url or action. They then either start an activity by intent or hand over to
 * WebBrowserActivity, AdHelper, the registered ad provider, DeviceUtils2 or FileDownloader.
 * Several public methods are aliases that only forward to another method, with the arguments
 * reordered or fixed.
 */
package app.util6;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ad.popup.WebPageActivity;
import ads.config.model.AdConfig;
import ads.config.model.WebPageConfig;
import ads.mediation.AdSdkManager;
import ads.sdk.AdSdk;
import ads2.DelayedCallbackManager;
import app.ads2.AdHelper;
import app.util.DeviceUtils2;
import codec.StringDecoder;

/**
 * The SDK's ids and page routing, for AdHelper, the JS bridges and the ad views.
 *
 * Nothing is kept here but the last dialog token. The ids come from the session held by
 * AdSdkManager (the signed-in member and the ad config), the signature from SignedInfoBuilder,
 * and each page is opened by the activity that shows it: web pages by the SDK browser
 * (ad.popup.WebBrowserActivity, X5) or the plain web page (ad.popup.WebPageActivity),
 * pop windows by PopupAdActivity (through AdHelper) or the ad provider the SDK registered.
 */
public final class AppRouter {

    /**
     * Token of the last dialog that answered, see {@link #saveToken(String)}.
     */
    private static volatile String dialogToken;

    /**
     * Not instantiable; every member is static.
     */
    private AppRouter() {
    }

    // ---- session ids ----

    /**
     * Member id of the signed-in user, null before sign-in.
     */
    public static String getModelId() {
        return AdSdkManager.getInstance().getAdId();
    }

    /**
     * The member id, under the name the ad strip views use (one image per digit).
     */
    public static String getCode() {
        return getModelId();
    }

    /**
     * Token of the signed-in user, null before sign-in.
     */
    public static String getChannelId() {
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * The platform string of the ad config, null while no config is loaded.
     */
    public static String getPlatform() {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // The config is read once into a local, so the null check and the read see the same object
        // even if the session swaps it.
        return config == null ? null : config.getPlatform_str();
    }

    /**
     * Whether the ad config asks for a confirmation before an ad starts a download.
     */
    public static boolean isPopConfirmEnabled() {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Any non-zero getAdPopConfirm value counts as enabled, and a missing config means false.
        return config != null && config.getAdPopConfirm() != 0;
    }

    /**
     * Signs the request JSON given by a web page: adds the session fields and the signature.
     */
    public static String encodeParam(String json) {
        return SignedInfoBuilder.buildSignedInfo(json);
    }

    /**
     * Keeps a string value under the given key in the SDK preferences.
     */
    public static void reportEvent(String value, String key) {
        // The arguments arrive value first and are passed to putString2 key first, so callers must
        // keep this order.
        PreferenceStore.putString2(AdSdkManager.getInstance().getContext(), key, value);
    }

    /**
     * Keeps the token of the dialog that answered last.
     */
    public static void saveToken(String token) {
        dialogToken = token;
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String extra) {
        // Short-circuits to false for a null activity or an empty package name, so DeviceUtils2 is
        // only asked when both are present.
        return activity != null && !TextUtils.isEmpty(packageName)
                && DeviceUtils2.isPackageInstalled(activity, packageName);
    }

    /**
     * The scheme of the url ("https", a deep link's own scheme, ...), null when it has none.
     */
    public static String resolveScheme(Activity activity, String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url).getScheme();
    }

    // ---- web pages ----

    /**
     * Opens the url in the SDK browser.
     */
    public static void openUrl(Activity activity, String url) {
        // openBrowser ignores a null activity or an empty url, so no check is needed here.
        openBrowser(activity, url);
    }

    /**
     * Opens a member page (a url of the member centre) in the SDK browser.
     */
    public static void openConfigPage(Activity activity, String page) {
        openBrowser(activity, page);
    }

    /**
     * Opens a web page in the SDK browser with the page config (toolbar, status bar, buttons)
     * given as JSON.
     */
    public static void openModePage(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        // The page config and the url are put as extras under keys produced by
        // StringDecoder.decode. The browser activity is started directly by class, not through
        // openBrowser.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.setClass(activity, ad.popup.WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The web module of the given type, as the older bridge asks for it.
     */
    public static void openTypedLink(int type, String url, String pageConfig, Activity activity) {
        // Forwards unchanged and keeps the older bridge's argument order.
        openModePage(type, url, pageConfig, activity);
    }

    /**
     * Opens a web page with its page config JSON.
     */
    public static void logAction(Activity activity, String url, String pageConfig) {
        // Passes type 0, with the arguments reordered.
        openModePage(0, url, pageConfig, activity);
    }

    /**
     * Opens an inner url in the plain web page.
     */
    public static void openWebActivity(Activity activity, String url, String goodsId, String id) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        // The url goes in as the only extra, under a key from StringDecoder.decode.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens an inner url in the SDK browser (X5).
     */
    public static void openSecondaryPage(Activity activity, String url, String goodsId, String id) {
        openBrowser(activity, url);
    }

    /**
     * Opens the target of an action: a web address in the SDK browser, any other address (a
     * deep link) by the app that handles it.
     */
    public static void handleRequest(Activity activity, String action) {
        if (activity == null || TextUtils.isEmpty(action)) {
            return;
        }
        if (action.startsWith("http")) {
            openBrowser(activity, action);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
            // NEW_TASK lets the target app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- pop windows ----

    /**
     * Opens the native dialog page that answers under the token: the pop window built from the
     * dialog JSON, whose result comes back under the token's digest.
     */
    public static void openTypedPage(int type, String token, Activity activity, String dialogJson) {
        // The token and the dialog JSON are handed to AdHelper, which builds the pop window.
        AdHelper.openDetailFromJson(activity, token, dialogJson);
    }

    /**
     * Opens the pop ad window for the ad code through the ad provider the SDK registered.
     */
    public static void openDetailPage(Activity activity, String adCode) {
        if (activity == null || TextUtils.isEmpty(adCode)) {
            return;
        }
        // Handled entirely by the provider registered with AdSdk.
        AdSdk.getAdProvider().onAction(activity, adCode);
    }

    /**
     * A web page says the pop window it opened for the url is done: the window waiting under the
     * url's digest closes.
     */
    public static void openLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The key is a StringDecoder prefix followed by the url's hex digest from
        // SignedInfoBuilder. Only the exact url the window was opened for maps to the same key.
        DelayedCallbackManager.getInstance().updateValue(StringDecoder.decode(new byte[]{}, new byte[]{})
                + SignedInfoBuilder.digestHex(url), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The older bridge's name for {@link #openLink(String)}: the dialog opened for the url is closed.
     */
    public static void reportPageView(String url) {
        openLink(url);
    }

    // ---- app downloads ----

    /**
     * Opens an app the page offers: launches it when installed, else downloads the package.
     */
    public static void openWithParams(Activity activity, String downloadUrl, String appName, String packageName, String json) {
        if (activity == null) {
            return;
        }
        // An installed app is launched and nothing is downloaded. An empty package name always
        // leads to the download.
        if (!TextUtils.isEmpty(packageName) && DeviceUtils2.isPackageInstalled(activity, packageName)) {
            DeviceUtils2.launchApp(activity, packageName);
            return;
        }
        FileDownloader.downloadFile(activity, downloadUrl);
    }

    /**
     * The web page's download call: package name first, then the download url, the app name and
     * the JSON.
     */
    public static void openFallbackPage(Activity activity, String packageName, String downloadUrl, String appName, String json) {
        // Only reorders the arguments into the order openWithParams takes.
        openWithParams(activity, downloadUrl, appName, packageName, json);
    }

    private static void openBrowser(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The WebPageConfig carries only the url, unlike openModePage, which passes a page config
        // JSON.
        ad.popup.WebBrowserActivity.startActivity(activity,
                new WebPageConfig.Builder().url(url).build());
    }
}
