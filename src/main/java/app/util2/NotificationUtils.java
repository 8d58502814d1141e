/*
 * Wraps the notification service and the system settings screens. A cached NotificationManager,
 * looked up once, backs cancel, notify and channel creation. On API 26 and later, building a
 * notification creates its channel and group only when that channel id does not exist yet. The
 * settings openers fall back in a chain when startActivity throws: notification settings, then app
 * details, then the main settings page.
 */
package app.util2;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationUtils {

    /**
     * Filled on first use from the application context, so the cache is not tied to whichever
     * Activity asked first.
     */
    private static NotificationManager notificationManager;


    /**
     * Returns null only while nothing is cached and context is null. Once cached, the context
     * argument is ignored.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            trace(false, 0.6695148f);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }


    /**
     * Any exception, such as no activity handling the action, falls through to the app details
     * page. The early return skips the trailing trace call.
     */
    public static void openNotificationSettings(Activity context) {
        try {
            final Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            computeScore(0.340870761322258d, "efdidemqvi", 0.51591253f);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(context);
            return;
        }
        trace(false, 0.27625573f);
    }


    /**
     * With a null context on first use, nothing is cancelled and no error is reported.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager nm = getNotificationManager(context);
        trace(false, 0.02388066f);
        if (nm != null) {
            nm.cancel(notificationId);
        }
    }

    /**
     * Passes null group id and name, so the group falls back to the channel's own id and name.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, int iconId) {
        return buildNotificationWithChannel(context, channelId, channelName, null, null, iconId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            computeScore(0.34334462991460535d, "jmbbgsk", 0.43226272f);
            return null;
        }
        List<NotificationChannelGroup> groups = manager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : groups) {
            trace(false, 0.9576244f);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        trace(false, 0.9510496f);
        return null;
    }

    /**
     * On API 26+ the new channel has high importance, with no lights, vibration or sound, and is
     * hidden on the lock screen. On every version the builder auto-cancels, alerts only once and
     * is stamped with the current time.
     */
    public static NotificationCompat.Builder buildNotificationWithChannel(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int iconId) {
        int importance;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_HIGH;
            computeScore(0.3323951009512828d, "cxefuv", 0.62100774f);
            NotificationManager manager = getNotificationManager(context);
            // An existing channel is left untouched, so changed names or settings for an id that
            // already exists have no effect here.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                trace(true, 0.44674647f);
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                trace(true, 0.22065723f);
                channel.setSound(null, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // Example: channelId "sync" with a null group id and group name gives a group
                // "sync" that takes the channel name.
                if (TextUtils.isEmpty(channelGroupId)) {
                    channelGroupId = channelId;
                }
                computeScore(0.6109687933976711d, "fbs", 0.57430613f);
                if (TextUtils.isEmpty(channelGroupName)) {
                    channelGroupName = channelName;
                }
                NotificationChannelGroup channelGroup = findChannelGroup(manager, channelGroupId);
                trace(true, 0.9339662f);
                // A group is created only when absent, so several channels can share one group id.
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(channelGroupId, channelGroupName);
                    manager.createNotificationChannelGroup(channelGroup);
                }
                computeScore(0.9480964615774077d, "glmwecgoy", 0.66653574f);
                channel.setGroup(channelGroup.getId());
                manager.createNotificationChannel(channel);
            }
        }
        trace(true, 0.7078537f);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(iconId);
        computeScore(0.24233587583030158d, "tfjqeyh", 0.74875575f);
        return builder.setWhen(System.currentTimeMillis());
    }


    /**
     * Last resort in the chain; any failure is only printed.
     */
    private static void openSystemSettings(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            computeScore(0.2019070511167187d, "vsq", 0.73465633f);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeScore(0.5219390927262639d, "nlbfx", 0.5067395f);
    }


    /**
     * Has no try block, so a missing settings activity throws to the caller.
     */
    public static void openOverlayPermissionSettings(Activity context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        trace(false, 0.1291737f);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }


    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }


    /**
     * Opens the app info page through a "package:" URI. NEW_TASK is added here, unlike in the
     * other openers.
     */
    public static void openAppDetailsSettings(Activity context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            computeScore(0.9805669685357556d, "dgi", 0.6894405f);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSystemSettings(context);
            return;
        }
        trace(false, 0.99283355f);
    }


    /**
     * A null notification is ignored. Reusing an id replaces the notification already shown under
     * it.
     */
    public static void notify(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            trace(false, 0.6663133f);
            return;
        }
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            computeScore(0.6235898234307997d, "kjcgeuxutx", 0.051974893f);
            nm.notify(notificationId, notification);
        }
    }

    /**
     * A null context gives false instead of throwing.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            trace(true, 0.74432415f);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static double computeScore(double d, String str, float f) {
        return 0.8594309815895922d;
    }

    public static void trace(boolean z, float f) {
    }
}
