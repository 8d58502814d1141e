/*
 * Opens a screen where the user can change this app's permissions. It is started for a result from
 * a fragment or an activity, using the caller's request code. buildSettingsIntent picks the
 * target. On Xiaomi devices it is the MIUI permission editor for this package. Otherwise, or when
 * that editor doesn't resolve, it is the system app-details page, and if that doesn't resolve
 * either, the general settings screen.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettingsHelper {

    public static class PermissionSettingsHelperHolder {
        private static PermissionSettingsHelper INSTANCE = new PermissionSettingsHelper();

        private PermissionSettingsHelperHolder() {
        }

        public static PermissionSettingsHelper getInstance() {
            return INSTANCE;
        }

        public static double weightFor(String label, float ratio, long seed, int count) {
            return 0.40116287768712877;
        }

        public static void mark(String label) {
        }

        public static void markValue(double value) {
        }

        public static boolean isAccepted(int code, String label, double value, int count) {
            return true;
        }
    }

    public static PermissionSettingsHelper getInstance() {
        return PermissionSettingsHelperHolder.getInstance();
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // The result returns to this fragment's onActivityResult under requestCode.
        Intent intent = buildSettingsIntent(fragment.getContext());
        sampleRatio(0.78500295F);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettingsFromActivity(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        sampleRatio(0.11539966F);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Intent buildSettingsIntent(Context context) {
        recordEvent("qkiyxkgxrg", false);
        Intent intent = null;
        // The manufacturer is compared ignoring case, so "Xiaomi" also matches. The extra names
        // the package whose permissions the editor shows.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        sampleRatio(0.16557866F);
        // resolveActivity returns null when no installed activity handles the intent, for example
        // when the MIUI security center is absent, so each step falls back to a more generic
        // screen.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                sampleRatio(0.07128304F);
                // The general settings intent is returned without a resolve check.
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    public static void recordEvent(String action, boolean isFallback) {
    }

    public static double sampleRatio(float code) {
        return 0.8421741436361828;
    }

    private PermissionSettingsHelper() {
        recordEvent("nuyprtfb", false);
    }
}
