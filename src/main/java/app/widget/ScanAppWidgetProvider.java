/*
 * Runs the scan app's home-screen widget and its pin-to-home-screen flow. onUpdate builds one
 * RemoteViews layout whose five click areas each get a PendingIntent to the transfer activity,
 * told apart by request code and by their type extras. requestPinWidget asks the launcher to pin
 * the widget and hands it a broadcast from createPinIntent. onReceive recognizes that broadcast,
 * shows a toast and sends a statistics event. The IS_ADDED_WIDGET preference is set by onEnabled
 * and isWidgetAdded and cleared by onDisabled.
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.activity.AppWidgetDataTransferActivity;
import app.scan.identify.R;

import compat.PendingIntentHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Home-screen widget whose buttons each open AppWidgetDataTransferActivity with a different jumpType/IDENTIFY_TYPE
 * pair, and which records in SPUtils whether an instance has been added.
 */
public class ScanAppWidgetProvider extends AppWidgetProvider {
    private final String TAG = "ScanAppWidget";

    /**
     * Built lazily from the package name on first receive, so that it matches the action that
     * createPinIntent uses.
     */
    private String pinAction;
    private ComponentName widgetName;
    private RemoteViews remoteViews;

    /**
     * Each button needs its own request code, because the intents differ only in extras, and with
     * FLAG_UPDATE_CURRENT they would otherwise share one PendingIntent and overwrite each other's
     * values. For example, codes 200, 201 and 202 keep IDENTIFY_TYPE 2, 4 and 5 apart.
     */
    private PendingIntent createPendingIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent intent = new Intent(context, AppWidgetDataTransferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);

        intent.putExtra("source", "appWidget");
        // The two type values travel in a nested bundle under dataBundle, next to the source tag.
        intent.putExtra("dataBundle", bundle);

        PendingIntent pendingIntent = PendingIntentHelper.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        String action = "packName--->" + packName;

        // The action name includes the package, and the explicit component sends the broadcast to
        // this provider only.
        Intent addWidget = new Intent(packName + ".PIN_WIDGET");
        addWidget.setComponent(new ComponentName(context, ScanAppWidgetProvider.class));
        return PendingIntentHelper.getBroadcast(context, 300, addWidget, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            int[] widgetIDs = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanAppWidgetProvider.class));
            // Only a positive widget count writes true. Zero live widgets leaves the stored value
            // unchanged, so the method can still return true from an earlier write.
            if (widgetIDs != null && widgetIDs.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }

        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    public static void requestPinWidget(Context context) {
        String action;
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 or later and a launcher that supports it. Otherwise only a
            // toast is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                String action1 = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName widgetName = new ComponentName(context, ScanAppWidgetProvider.class);
                // The launcher sends the pin intent only after a successful pin, and onReceive
                // turns that into the success toast and the statistics event.
                appWidgetManager.requestPinAppWidget(widgetName, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Any failure is only printed, with no toast and no retry.
            action = "e" + e.getMessage();
            e.printStackTrace();
        }
    }


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Runs when the last widget instance is removed, so the stored flag goes back to false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Runs when the first widget instance is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled before the pin check below runs.
        super.onReceive(context, intent);

        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String action11 = "action--->" + action;
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the broadcast built by createPinIntent matches here, and standard widget
            // actions fall through without effect.
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");

                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // The views are rebuilt from the layout on every update and applied to all ids in
        // appWidgetIds at once.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetName = new ComponentName(context, ScanAppWidgetProvider.class);

        //测量
        PendingIntent pendingIntent = createPendingIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent);

        //文字识别、植物识别、动物识别
        PendingIntent pendingIntent1 = createPendingIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntent1);

        pendingIntent1 = createPendingIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntent1);

        pendingIntent1 = createPendingIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntent1);


        // The ll_parent area opens the activity with jumpType and IDENTIFY_TYPE both -1, under
        // request code 300.
        pendingIntent1 = createPendingIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent1);


        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
