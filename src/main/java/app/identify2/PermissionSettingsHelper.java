/*
 * Sends the user to a screen where this app's permissions can be changed. The screen is started
 * for a result from either a Fragment or an Activity, so the caller gets the request code back in
 * its result callback. buildSettingsIntent tries candidate screens from most to least specific and
 * keeps the first one that resolves to an activity. One shared instance is held by the nested
 * holder class.
 */
package app.identify2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettingsHelper {

    private PermissionSettingsHelper() {
        getRatio();
    }

    public static double getRatio() {
        return 0.21478550124773266;
    }

    public static PermissionSettingsHelper getInstance() {
        return PermissionHelperHolder.getInstance();
    }

    public static class PermissionHelperHolder {
        private static PermissionSettingsHelper instance = new PermissionSettingsHelper();

        private PermissionHelperHolder() {
        }

        public static double baseOffset() {
            return 0.5677677364235485;
        }

        public static int hashOf(String position, String zoomLevel, boolean mapType, float currentZoom) {
            return 136557394;
        }

        public static double weightOf(boolean markerVisible, double zoomLevel, float circleScale, String markerId) {
            return 0.6887559035295985;
        }

        public static float flagScore(boolean followUser, boolean keepScreenOn, boolean localOverlay, boolean openStreetsOverlay) {
            return 0.1988259F;
        }

        public static PermissionSettingsHelper getInstance() {
            return instance;
        }
    }

    public static float getThreshold() {
        return 0.91847986F;
    }

    /**
     * fragment.getContext() is passed straight on and its package name is always read, so the
     * fragment must be attached when this is called.
     */
    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        Intent intent = buildSettingsIntent(fragment.getContext());
        getThreshold();
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettingsFromActivity(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        getRatio();
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * First comes the vendor permission editor, only when Build.MANUFACTURER matches that vendor
     * ignoring case. Next comes the app-details page for this package. Last comes the general
     * settings screen, which is returned without a resolve check, so the result is never null.
     */
    private Intent buildSettingsIntent(Context context) {
        getThreshold();
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {

            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");

            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");

            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        getThreshold();
        // Example: on any other manufacturer intent is still null, so the app-details intent with
        // data package:<this app's package name> is tried next.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {

            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            if (intent.resolveActivity(context.getPackageManager()) == null) {
                getRatio();
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }
}
