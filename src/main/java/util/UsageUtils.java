/*
 * Answers a web page's question about whether another app has run since a given time. It reads the
 * system's usage events once usage access is granted. Without access, it opens the usage-access
 * settings page at most once per request object and waits for the host to call again from its
 * activity result. A second call that still has no access reports an error to the page. A granted
 * check sends 1 or 0 to the page's callback function.
 */
package util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import ad.model.AdConfig2;
import app.ads.api.ActivityHost;
import callback.AdBridgeCallbacks;

/**
 * The check a web page asks for through checkIfAppHasRunning: has the app with the given package
 * name been in the foreground since the given time (seconds since the epoch)?
 * <p>
 * Reading the usage events needs the usage-access permission. Without it the system settings page
 * is opened once per request with {@link #REQUEST_CODE_USAGE_ACCESS}; the web hosts hand the same
 * request back here from onActivityResult with that code. If the permission is still missing then,
 * the page is told of the failure ({@link AdBridgeCallbacks#reportError()}). With the permission
 * the page's callback function gets 1 if the app has run, else 0.
 */
public class UsageUtils {

    /**
     * Request code of the usage-access settings page; the hosts call back here on it.
     */
    public static final int REQUEST_CODE_USAGE_ACCESS = 17;

    /**
     * Requests for which the settings page has been opened already.
     */
    private static final Set<AdConfig2> ASKED = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * The host must be both the page's callback target and the source of its activity and
     * fragment.
     */
    public static <T extends AdBridgeCallbacks & ActivityHost> void checkUsageEvents(AdConfig2 config, T host) {
        if (config == null || host == null) {
            return;
        }
        Activity activity = host.getHostActivity();
        if (activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            boolean firstTime;
            synchronized (ASKED) {
                // add returns false for a request already in the set. So the first call without
                // access opens settings, and the call made again from onActivityResult reports the
                // error.
                firstTime = ASKED.add(config);
            }
            // The error is also reported at once when the settings page could not be opened on the
            // first try.
            if (!firstTime || !openUsageAccessSettings(host, activity)) {
                host.reportError();
            }
            return;
        }
        // The page sends seconds: timestamp 1000 becomes 1000000 ms.
        long since = config.timestamp * 1000L;
        host.onHostEvent(config.callback, hasRunSince(activity, config.pkgName, since) ? 1 : 0);
    }

    /**
     * Only MODE_ALLOWED counts as granted.
     */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // checkOpNoThrow returns a mode instead of throwing when the op is denied or unknown.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Whether the package came to the foreground between {@code sinceMillis} and now.
     */
    public static boolean hasRunSince(Context context, String packageName, long sinceMillis) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        // A negative start time is clamped to 0, and the query runs up to the current time.
        UsageEvents events = manager.queryEvents(Math.max(0L, sinceMillis), System.currentTimeMillis());
        if (events == null) {
            return false;
        }
        while (events.hasNextEvent()) {
            // getNextEvent fills the object it is given, so each call gets a fresh one.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            // Stops at the first MOVE_TO_FOREGROUND of the package; other packages and event types
            // are skipped.
            if (packageName.equals(event.getPackageName())
                    && event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the settings page from the host's fragment if it has one, else from its activity, so
     * the result comes back to the host. False if no page could be opened.
     */
    private static boolean openUsageAccessSettings(ActivityHost host, Activity activity) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            Fragment fragment = host.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_USAGE_ACCESS);
            } else {
                // Without a fragment, the host's own activity is used if there is one; otherwise
                // the activity passed in starts the page.
                Activity starter = host.getActivity2() != null ? host.getActivity2() : activity;
                starter.startActivityForResult(intent, REQUEST_CODE_USAGE_ACCESS);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
