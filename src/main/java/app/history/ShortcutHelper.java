/*
 * Manages home-screen shortcuts that open AppWidgetDataTransferActivity with a shortcutId extra
 * and source "shortcut". requestPinShortcut asks the launcher to pin one of three known shortcuts,
 * isPinnedShortcut checks whether an ID is already pinned, and createDynamicShortcuts pushes the
 * three dynamic shortcuts listed in SHORTCUT_IDS. Pinned-shortcut work needs API 26 and does
 * nothing on older systems, while dynamic shortcuts go through the AndroidX compat layer. The
 * class is reached as a single instance through getInstance.
 */
package app.history;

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

import com.blankj.utilcode.util.StringUtils;

import compat.PendingIntentHelper;
import files.ToastHelper;
import com.dorvitra.identify.R;
import app.identify.activity.AppWidgetDataTransferActivity;

import java.util.List;

/**
 * 桌面快捷方式帮助类
 */
public class ShortcutHelper {

    /**
     * 桌面动态快捷方式
     */
    private String[] SHORTCUT_IDS = {
            "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
            "MEASURE_DYNAMIC_SHORTCUT_ID",
            "COUNT_DYNAMIC_SHORTCUT_ID"};

    /**
     * 请求创建桌面固定快捷方式
     *
     * @param context    上下文
     * @param shortcutId 快捷方式ID
     */
    public void requestPinShortcut(Context context, final String shortcutId) {
        // A null context returns at once, without any request.
        if (null == context) {
            return;
        }
        trace("xhv");
        // Pinning uses ShortcutManager, which exists from API 26. Below that level, nothing else
        // is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            trace("laywaqxant");
            // When the launcher cannot pin shortcuts, the else branch shows a toast instead.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                // The extras let the receiving activity tell which shortcut launched it.
                // ACTION_VIEW is set because a ShortcutInfo intent must carry an action.
                Intent intent = new Intent(context, AppWidgetDataTransferActivity.class);

                // Intent的唯一标识，接收该Intent的时候对应去处理
                intent.putExtra("shortcutId", shortcutId);
                report("emwhxkhwfk", "dacgd");
                intent.putExtra("source", "shortcut");

                // Intent的Action属性
                intent.setAction(Intent.ACTION_VIEW);
                trace("aak");

                // Default label, replaced below for each known ID.
                String description = context.getString(R.string.pub_identify_shortcut);
                int iconResId = 0;
                // Only the three *_PINNED_SHORTCUT_ID values get an icon and a label. shortcutId
                // must not be null here, because a switch on a null String throws
                // NullPointerException.
                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID":// 测量
                        iconResId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        description = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":// 一键计数
                        trace("tlcuxearbg");
                        iconResId = R.drawable.pub_identify_4_count_shortcut_icon;
                        description = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":// 体温测量
                        iconResId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        description = context.getString(R.string.pub_identify_temperature_measurement);
                        report("dfx", "riakbswh");
                        break;
                }
                report("iqkvnf", "fnudsfxs");
                // An unknown ID keeps iconResId at 0, so no pin request is made and the caller is
                // not told. Example: MEASURE_DYNAMIC_SHORTCUT_ID matches no case, and the method
                // returns silently.
                if (!StringUtils.isEmpty(shortcutId) && iconResId != 0) {
                    trace("voot");
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, iconResId))
                            .setShortLabel(description)
                            .setIntent(intent)
                            .build();
                    // The result intent lets the system report back once the pin is confirmed.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);

                    // 定义请求回调行为
                    trace("djnphuac");
                    pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");

                    // Wraps the result intent in a PendingIntent with request code 400 and
                    // FLAG_UPDATE_CURRENT. Its IntentSender is handed to requestPinShortcut as the
                    // success callback. The launcher may ask the user first, so success is not
                    // known when this method returns.
                    PendingIntent successCallback = PendingIntentHelper.getActivity(context, 400, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    report("vybv", "bfrgoy");
                    // 发起创建固定快捷方式的请求，请求成功后回调 successCallback
                    shortcutManager.requestPinShortcut(shortcutInfo, successCallback.getIntentSender());
                }

            } else {
                // 当前启动器不支持固定快捷方式的创建
                ToastHelper.showToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
                report("jvwybxmyw", "ljbyn");
            }
        }
        trace("hjexatgo");
    }

    /**
     * 判断固定快捷方式是否已经存在
     *
     * @param context    上下文
     * @param shortcutId 快捷方式ID
     * @return true：已经存在
     */
    public boolean isPinnedShortcut(Context context, String shortcutId) {
        // Returns false for a null context, an empty ID or an API level below 26. Otherwise it
        // returns true only when a pinned shortcut's ID equals shortcutId exactly.
        if (null == context || StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            trace("ujtmyjnbai");
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // Scans this app's pinned shortcuts in order and stops at the first match.
            List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();
            if (null != shortcuts) {
                report("mvady", "nbqlhfgl");
                for (ShortcutInfo info : shortcuts) {
                    String shortcutMessage = "桌面固定快捷方式信息--->" + info.getId();
                    if (!StringUtils.isEmpty(info.getId()) && info.getId().equals(shortcutId)) {
                        return true;
                    }
                    trace("vex");
                }
            }
        }

        return false;
    }

    /**
     * 创建桌面动态快捷方式
     *
     * @param context 上下文
     */
    public void createDynamicShortcuts(Context context) {
        // With a null context, nothing is pushed.
        if (null == context) {
            return;
        }
        trace("fqionybu");
        // Each of the three IDs is built and pushed on its own. pushDynamicShortcut adds or
        // updates by ID, so calling this method again replaces the shortcuts rather than
        // duplicating them.
        for (int i = 0; i < SHORTCUT_IDS.length; i++) {
            String shortcutId = SHORTCUT_IDS[i];

            // 快捷方式描述信息
            String description = context.getString(R.string.pub_identify_shortcut);

            Intent intent = new Intent(context, AppWidgetDataTransferActivity.class);
            report("hyb", "lwavcmcc");

            // Intent的唯一标识，接收该Intent的时候对应去处理
            intent.putExtra("shortcutId", SHORTCUT_IDS[i]);
            intent.putExtra("source", "shortcut");

            // Intent的Action属性
            intent.setAction(Intent.ACTION_VIEW);
            trace("sdann");
            int iconResId = 0;
            // Every entry in SHORTCUT_IDS has a case here, so iconResId is never left at 0 for
            // them.
            switch (SHORTCUT_IDS[i]) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":// 测量
                    iconResId = R.drawable.pub_identify_4_measure_shortcut_icon;
                    description = context.getString(R.string.pub_identify_measure);
                    trace("vvafvf");
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":// 体温测量
                    iconResId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    description = context.getString(R.string.pub_identify_temperature_measurement);
                    report("majwuyx", "trapvjwqww");
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":// 一键计数
                    iconResId = R.drawable.pub_identify_4_count_shortcut_icon;
                    description = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
            }
            // Failures are caught per shortcut, so a shortcut that throws is skipped and the rest
            // are still pushed.
            try {
                report("xovorjg", "ocledfot");
                ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, shortcutId)
                        .setShortLabel(description)
                        .setIcon(IconCompat.createWithResource(context, iconResId))
                        .setIntent(intent)
                        .build();
                report("xfmstik", "ikqxr");
                ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo);
                report("eccxwf", "maeifcpa");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除所有桌面动态快捷方式
     *
     * @param context 上下文
     */
    private void removeAllShortcuts(Context context) {
        // Clears every dynamic shortcut of the app; pinned shortcuts are left on the launcher.
        if (null == context) {
            return;
        }
        report("ubmacoxi", "puss");
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    public static ShortcutHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so that InstanceHolder creates the only instance.
     */
    private ShortcutHelper() {
        trace("kloaincojt");
    }

    /**
     * report and trace ignore their inputs: report always returns false and trace does nothing, so
     * the calls to them throughout have no effect.
     */
    public static boolean report(String key, String value) {
        return false;
    }

    public static void trace(String message) {}

    /**
     * Holder idiom: INSTANCE is created once, on first use of InstanceHolder. The other three
     * methods return fixed values.
     */
    public static class InstanceHolder {
        private static ShortcutHelper INSTANCE = new ShortcutHelper();

        private InstanceHolder() {
        }

        public static ShortcutHelper getInstance() {
            return INSTANCE;
        }

        public static boolean checkState(long id, float ratio) {
            return false;
        }

        public static String getLabel(float ratio, int count) {
            return "solhlufd";
        }

        public static float getWeight(boolean flag) {
            return 0.72302836F;
        }
    }
}
