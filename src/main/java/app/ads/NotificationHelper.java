/*
 * Posts and cancels notifications and builds notification builders, which on Android 8.0 and later
 * are tied to a channel inside a channel group. It also checks notification and overlay
 * permissions and opens the related system settings screens. The NotificationManager is fetched
 * once from the application context and kept in a static field that posting, cancelling and
 * channel building share. The settings openers fall back in a chain: notification settings, then
 * app details, then the general settings screen, each step taken when the previous start throws.
 */
package app.ads;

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

/**
 * 通知工具
 */
public class NotificationHelper {
    /**
     * Filled lazily by getNotificationManager and stays null until a call passes a non-null
     * context; after that, the context argument is no longer consulted.
     */
    private static NotificationManager sNotificationManager;

    /**
     * 显示消息
     *
     * @param context        上下文
     * @param notificationId 消息 ID
     * @param notification   通知消息
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored, and so is a null context while no manager has been
        // cached yet.
        if (notification == null) {
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * 取消消息
     *
     * @param context        上下文
     * @param notificationId 消息 ID
     */
    public static void cancelNotification(Context context, int notificationId) {
        // Cancels by id alone; nothing happens when no manager can be had.
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * 消息管理器
     *
     * @param context 上下文
     * @return 缓存的 NotificationManager，可能为 null
     */
    private static NotificationManager getNotificationManager(Context context) {
        // The application context is used rather than the given one, so the cached manager holds
        // no activity.
        if (sNotificationManager == null && context != null) {
            sNotificationManager = (NotificationManager)
                    context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return sNotificationManager;
    }

    /**
     * 判断消息是否已经开启
     *
     * @param context 上下文
     * @return 是否开启
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            return false;
        }
        // Reads the app-wide notification switch through the compat wrapper; the settings of
        // single channels are not consulted.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * 打开应用详情设置
     */
    public static void openAppDetailSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            // NEW_TASK is set even though an activity starts the intent, so the settings screen
            // opens in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI names this app, so the details screen opens for it.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any exception, such as no activity handling the action, falls back to the general
            // settings screen.
            e.printStackTrace();
            openSystemSettings(activity);
        }
    }

    /**
     * 打开系统设置，如果上面报错，则执行
     */
    private static void openSystemSettings(Activity activity) {
        // Last step of the fallback chain; a failure here is only printed.
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 是否已经有 overlays 权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Needs API level 23 or higher, where this Settings method was added.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开悬浮窗设置   申请开启悬浮窗
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        // Unlike the other openers, this one has no try, so an exception from startActivity
        // reaches the caller.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            // The package and uid are also put under the plain keys app_package and app_uid,
            // beside the Settings extras.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, falls back to the app details screen, which in turn falls back to
            // general settings.
            openAppDetailSettings(activity);
        }
    }

    /**
     * 根据渠道 ID 取渠道分组
     *
     * @param notificationManager 消息管理器
     * @param groupId             渠道分组 ID
     * @return NotificationChannelGroup
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findNotificationChannelGroup(NotificationManager notificationManager,
                                                                         String groupId) {
        // Scans the manager's groups in order; TextUtils.equals treats two nulls as equal, and
        // null is returned when no id matches.
        if (notificationManager == null) {
            return null;
        }
        List<NotificationChannelGroup> channelGroups = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup channelGroup : channelGroups) {
            if (TextUtils.equals(channelGroup.getId(), groupId)) {
                return channelGroup;
            }
        }
        return null;
    }

    /**
     * 建立消息，Android 8.0 以上将消息放到一个渠道下，渠道归入一个渠道分组
     *
     * @param context     上下文
     * @param channelId   渠道 ID
     * @param channelName 渠道名
     * @param groupId     渠道分组 ID  不是必要的  默认 channelId
     * @param groupName   渠道分组名  不是必要的   默认 channelName
     * @param smallIcon   小图标
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder buildChannelNotification(Context context,
                                                                      String channelId, String channelName,
                                                                      String groupId, String groupName,
                                                                      int smallIcon) {
        // Below Android 8.0 there are no channels, so the channel id only reaches the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                // Only a channel that does not exist yet is configured and created. An existing
                // channel with this id is left as it is, so the settings below do not reach a
                // channel created before.
                if (notificationChannel == null) {
                    //IMPORTANCE_HIGH：高等级，可以发出声音并有弹窗
                    notificationChannel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                    //关闭 LED 灯
                    notificationChannel.enableLights(false);

                    //震动
                    notificationChannel.enableVibration(false);
                    long[] vibrationPattern = new long[]{0L};
                    notificationChannel.setVibrationPattern(vibrationPattern);

                    //关闭声音
                    notificationChannel.setSound(null, null);

                    //锁屏
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // A null or empty group id or name defaults to the channel's, so channel news
                    // lands in a group with id news when no group is given.
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = channelName;
                    }
                    // An existing group with this id is reused even if its name differs from
                    // groupName.
                    NotificationChannelGroup channelGroup = findNotificationChannelGroup(notificationManager, groupId);
                    if (channelGroup == null) {
                        //无渠道分组，创建渠道分组
                        channelGroup = new NotificationChannelGroup(groupId, groupName);
                        notificationManager.createNotificationChannelGroup(channelGroup);
                    }
                    //通知渠道属于一个组
                    notificationChannel.setGroup(channelGroup.getId());

                    //创建消息渠道，这个是 API 26 以上
                    notificationManager.createNotificationChannel(notificationChannel);
                }

            }
        }

        // Auto-cancel removes the notification when it is tapped, and only-alert-once keeps
        // updates posted under the same id from alerting again.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                //设置点击自动取消通知
                .setAutoCancel(true)
                //同一通知只提醒一次
                .setOnlyAlertOnce(true)
                //设置小图标
                .setSmallIcon(smallIcon);

        //设置通知时间
        long curTimeMillis = System.currentTimeMillis();
        // The shown time is when the builder is made, not when the notification is posted.
        notificationBuilder.setWhen(curTimeMillis);
        return notificationBuilder;
    }

    /**
     * 建立消息
     *
     * @param context     上下文
     * @param channelId   渠道 ID
     * @param channelName 渠道名
     * @param smallIcon   小图标
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder buildNotification(Context context,
                                                                String channelId, String channelName,
                                                                int smallIcon) {
        // Null group id and name make the group default to the channel id and name.
        return buildChannelNotification(context, channelId, channelName, null, null, smallIcon);
    }
}
