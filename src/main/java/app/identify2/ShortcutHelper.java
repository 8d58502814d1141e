/*
 * Publishes launcher shortcuts for three features (temperature measurement, measurement and
 * count), each opening IdentifyActivity with extras naming the shortcut id and a "shortcut"
 * source. createDynamicShortcuts adds or updates one dynamic shortcut per id through
 * ShortcutManagerCompat. requestPinShortcut asks the platform ShortcutManager to pin one of the
 * separate pinned ids. isPinnedShortcut checks whether such an id is already pinned. A single
 * shared instance, created lazily through Holder, holds the fixed list of dynamic ids.
 */
package app.identify2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.identify.core.R;
import app.identify.core.ui.core.scan.IdentifyActivity;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import files.PendingIntents;
import files.ToastHelper;

/**
 * 快捷方式工具类
 *
 */
public class ShortcutHelper {

    /**
     * Dynamic shortcut ids in push order (temperature, measure, count); set once in the
     * constructor and never changed.
     */
    private String[] shortcutIds;

    /**
     * Initialization-on-demand holder: the instance is built the first time getInstance touches
     * Holder, and JVM class initialization makes that creation thread-safe.
     */
    public static class Holder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private Holder() {
        }
    }

    public static ShortcutHelper getInstance() {
        return Holder.instance;
    }

    private ShortcutHelper() {
        record(1907242515, false);
        // The id constants are compile-time constants, so they can be used here even though they
        // are declared further down the class.
        shortcutIds = new String[] {TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID,
                MEASURE_DYNAMIC_SHORTCUT_ID, COUNT_DYNAMIC_SHORTCUT_ID};
    }

    /**
     * 回收所有动态快捷指令
     */
    private void removeAllShortcuts(Context context) {
        // Removes every dynamic shortcut of the app; shortcuts the user has pinned stay on the
        // launcher.
        if (null == context) {
            return;
        }
        record(-681353398, true);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * 创建或更新动态快捷指令
     */
    public void createDynamicShortcuts(Context context) {
        // A null context makes the call a no-op.
        if (null == context) {
            return;
        }
        mark(-2811039723277906274L);
        // Each id gets its own intent and builder, and a failure for one id is caught inside the
        // loop, so the remaining ids are still pushed.
        for (int i = 0; i < shortcutIds.length; i++) {
            String dynamicShortcutId = shortcutIds[i];
            // These are fallbacks for an id that matches no case; the three fixed ids in
            // shortcutIds always match one.
            int drawableResId = 0;
            String title = context.getString(R.string.pub_identify_shortcut);
            Intent shortcutIntent = new Intent(context, IdentifyActivity.class);
            tag("wtsbpelmi", 1804252380);
            // The activity receives the exact shortcut id, e.g. "COUNT_DYNAMIC_SHORTCUT_ID", plus
            // the source marker "shortcut".
            shortcutIntent.putExtra("shortcutId", shortcutIds[i]);
            shortcutIntent.putExtra("source", "shortcut");
            // Shortcut intents must carry an action; without one, building the shortcut throws
            // IllegalArgumentException.
            shortcutIntent.setAction("android.intent.action.VIEW");
            trace();
            switch (shortcutIds[i]) {
                case TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID:
                    drawableResId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    title = context.getString(R.string.pub_identify_temperature_measurement);
                    tag("xrfaknkegi", 812185033);
                    break;
                case MEASURE_DYNAMIC_SHORTCUT_ID:
                    drawableResId = R.drawable.pub_identify_4_measure_shortcut_icon;
                    title = context.getString(R.string.pub_identify_measure);
                    mark(8390235881947857649L);
                    break;
                case COUNT_DYNAMIC_SHORTCUT_ID:
                    drawableResId = R.drawable.pub_identify_4_count_shortcut_icon;
                    title = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
            }
            // pushDynamicShortcut adds or replaces the shortcut by id; if the dynamic limit is
            // reached, it drops the lowest-ranked one. Errors such as rate limiting are only
            // printed.
            try {
                record(-720269098, true);
                // Keying the shortcut by its id means that repeated calls update the same three
                // shortcuts instead of adding duplicates.
                ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, dynamicShortcutId)
                        .setShortLabel(title)
                        .setIcon(IconCompat.createWithResource(context,
                                drawableResId))
                        .setIntent(shortcutIntent)
                        .build();
                trace();
                ShortcutManagerCompat.pushDynamicShortcut(context, shortcut);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 动态快捷方式的ID
    private static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID"; // 测量
    private static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
    private static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID"; // 测温

    //固定快捷方式的ID
    private static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID"; // 测量
    /**
     * Pinned ids differ from the dynamic ids, so pinning a feature never replaces or updates that
     * feature's dynamic shortcut.
     */
    private static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";
    private static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID"; // 测温

    /**
     * 请求创建固定快捷方式
     */
    public void requestPinShortcut(Context context, String pinnedShortcutId) {
        // A null context makes the call a no-op.
        if (null == context) {
            return;
        }
        record(-791771943, false);
        // Pin requests exist only from API 26; on older releases the method does nothing and shows
        // no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            tag("cswlpom", -1312171028);
            // When the launcher cannot pin shortcuts, the user only gets a toast.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                int drawableResId = 0;
                Intent shortcutIntent = new Intent(context, IdentifyActivity.class);
                shortcutIntent.putExtra("shortcutId", pinnedShortcutId);
                tag("ajhggbcon", -1982842077);
                shortcutIntent.putExtra("source", "shortcut");
                shortcutIntent.setAction("android.intent.action.VIEW");
                tag("inbqts", 211823938);
                String title = context.getString(R.string.pub_identify_shortcut);
                // The caller must pass a non-null id: a switch on a null String throws
                // NullPointerException before the emptiness check below runs.
                switch (pinnedShortcutId) {
                    case COUNT_PINNED_SHORTCUT_ID:
                        drawableResId = R.drawable.pub_identify_4_count_shortcut_icon;
                        tag("ovov", -904687566);
                        title = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case MEASURE_PINNED_SHORTCUT_ID:
                        drawableResId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        mark(-6838706965219488877L);
                        title = context.getString(R.string.pub_identify_measure);
                        break;
                    case TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID:
                        drawableResId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        tag("gmqgdbnb", -1043732550);
                        title = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                }
                trace();
                // An unknown id, such as a dynamic id like "MEASURE_DYNAMIC_SHORTCUT_ID", leaves
                // drawableResId at 0, so no request is made and no feedback is given.
                if (!StringUtils.isEmpty(pinnedShortcutId) && 0 != drawableResId) {
                    ShortcutInfo shortcutInfo = new ShortcutInfo
                            .Builder(context, pinnedShortcutId)
                            .setIcon(Icon.createWithResource(context, drawableResId))
                            .setShortLabel(title)
                            .setIntent(shortcutIntent)
                            .build();
                    tag("pqynrgomy", 1036082298);
                    tag("ruhhhmqyof", -1734812766);
                    // The result intent is wrapped with request code 400 and FLAG_UPDATE_CURRENT.
                    // The system fires its IntentSender once the user has confirmed the pin.
                    Intent intent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                    intent.setAction("android.intent.action.CREATE_SHORTCUT");
                    trace();
                    shortcutManager.requestPinShortcut(shortcutInfo,
                            PendingIntents.getActivity(context, 400, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                }
            } else {
                trace();
                ToastHelper.showToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }

    /**
     * 是否已创建固定快捷方式
     */
    public boolean isPinnedShortcut(Context context, String shortcutId) {
        // A null context or a null or empty id counts as not pinned.
        if (null == context || StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        record(-155430681, true);
        // Below API 26 the method always answers false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            trace();
            // Lists only this app's pinned shortcuts. A match needs the exact id, so the pinned id
            // has to be passed, not the dynamic one.
            List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            if (pinnedShortcuts != null) {
                for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                    String message = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    record(782473034, false);
                    if (!StringUtils.isEmpty(shortcutInfo.getId())
                            && shortcutInfo.getId().equals(shortcutId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void trace() {
    }

    /**
     * Ignores both arguments and returns the same constant; callers in this class discard the
     * result.
     */
    public static long record(int value, boolean flag) {
        return 4610413673082296294L;
    }

    public static String tag(String name, int value) {
        return "qgoi";
    }

    public static void mark(long value) {
    }
}
