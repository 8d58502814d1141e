/*
 * On each update it builds one RemoteViews layout, gives each tappable entry its own PendingIntent
 * and pushes the same views to every widget id. Static helpers check whether a widget exists and
 * ask the launcher to pin one on Android O and later. The pin request carries a broadcast aimed
 * back at this provider, which onReceive answers with a toast and an "addSuccess" statistics
 * event. The instance fields only cache values within a single callback, because the system may
 * create a new receiver instance for each broadcast.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.identify.activity.AppWidgetDataTransferActivity;
import com.obmeren.identify.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import compat.PendingIntentHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Home-screen widget provider. Every tap opens AppWidgetDataTransferActivity, and the extras say which entry was
 * tapped. It also keeps the "IS_ADDED_WIDGET" preference in step with whether any instance exists.
 */
public class ScanAppWidget extends AppWidgetProvider {
    private final String tag = "ScanAppWidget";
    private ComponentName widgetComponent;// 窗口小部件的类名
    /**
     * Built lazily in onReceive and rebuilt whenever the instance is new; it matches the action
     * set in getPinWidgetIntent.
     */
    private String pinWidgetAction;
    private RemoteViews remoteViews;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanAppWidget.class);//初始化ComponentName
        //形状识别
        PendingIntent measurePendingIntent = createPendingIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, measurePendingIntent);
        //文字识别
        PendingIntent wordPendingIntent = createPendingIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordPendingIntent);
        //植物识别
        PendingIntent plantPendingIntent = createPendingIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantPendingIntent);
        //动物识别
        PendingIntent animalPendingIntent = createPendingIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalPendingIntent);
        //点击打开小部件所在的App
        PendingIntent parentPendingIntent = createPendingIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentPendingIntent);
        //更新RemoteViews中小部件的内容
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    private PendingIntent createPendingIntent(Context context, int requestCode, int jumpType, int ductType) {
        Intent intent = new Intent(context, AppWidgetDataTransferActivity.class);
        Bundle bundle = new Bundle();
        // jumpType and IDENTIFY_TYPE sit inside the nested "dataBundle", while "source" is a
        // top-level extra.
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", ductType);
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        return PendingIntentHelper.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Called when the first instance of this widget is added; onDisabled below runs when the
        // last one is removed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String actionLog = "action--->" + action;
            if (StringUtils.isEmpty(pinWidgetAction)) {
                pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the pin-success broadcast from requestPinWidget is handled here; other actions
            // need nothing beyond the superclass dispatch.
            if (action.equals(pinWidgetAction)) {//添加桌面小部件成功的广播
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();
            }
        }
    }

    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        if (widgetManager != null) {
            int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context, ScanAppWidget.class));
            // This only ever sets the flag to true, so when no ids are found the method returns
            // whatever preference value is already stored.
            if (ids != null && ids.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    public static PendingIntent getPinWidgetIntent(Context context) {
        String packName = context.getPackageName();
        String packageNameLog = "packName--->" + packName;
        Intent pinWidgetIntent = new Intent(packName + ".PIN_WIDGET");
        pinWidgetIntent.setComponent(new ComponentName(context, ScanAppWidget.class));
        // Request code 300 is also used by the background entry, but that is an activity
        // PendingIntent and this is a broadcast, so the two do not match.
        return PendingIntentHelper.getBroadcast(context, 300, pinWidgetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // android 8.0以上且支持添加widget的设备
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && null != appWidgetManager
                    && appWidgetManager.isRequestPinAppWidgetSupported()) {
                String isRequestPinAppWidgetSupported = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName weatherWidget = new ComponentName(context, ScanAppWidget.class);
                // Passes null extras; the launcher sends the callback broadcast only after the
                // user accepts the pin.
                appWidgetManager.requestPinAppWidget(weatherWidget, null, getPinWidgetIntent(context));
            } else {
                // 引导用户到设置界面手动新增
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so no toast appears on this path.
            e.printStackTrace();
            String exp = "e" + e.getMessage();
        }
    }
}
