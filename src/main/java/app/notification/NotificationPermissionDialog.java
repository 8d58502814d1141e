/*
 * Activity styled as a dialog that asks the user to turn on notifications. showIfNeeded decides
 * whether to launch it: notifications must be off, the user must not have been asked yet on the
 * current date, and a registered push SDK initializer must come with a usable key or config value.
 * Inside the dialog, the go button opens the system notification settings and then a guide window,
 * and the close button just finishes. The back key is ignored.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.module.main.R;

import com.app.main.manager.SdkManager;

import files.DateUtil;
import files.AbTestHelper;

import app.sdk.ServiceLocator;

import app.ads.NotificationHelper;


import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import java.util.Date;

public class NotificationPermissionDialog extends BaseActivity {

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> requestPermissionAndClose());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> dismiss());
    }

    /**
     * Left empty, and onKeyDown also consumes BACK, so only the two buttons can close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void requestPermissionAndClose() {
        // When notifications are already on, this only finishes.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {

            NotificationHelper.openNotificationSettings(this);

            // The guide starts 800 ms later through the inherited handler, after finish below has
            // already been called.
            handler.postDelayed(this::openNotificationGuide, 800);

        }

        finish();
    }

    private void openNotificationGuide() {

        NotificationGuideActivity.start(this);

    }

    private void dismiss() {
        finish();
    }

    private static void startDialog(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Android requires NEW_TASK when an activity is started from a non-Activity context such
        // as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }

        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }

        // 每天最多询问一次
        String currentDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // The stored value is the date of the last ask in the same yyyy-MM-dd form, so equal
        // strings mean the user was already asked today.
        String lastTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");

        if (lastTime.equals(currentDate)) {
            return;
        }

        // The date is saved before the SDK checks run, so the day counts as asked even if no
        // dialog ends up being shown.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", currentDate);

        // 根据已注册的推送初始化器决定是否弹窗
        boolean hasTwoUmeng = false;
        boolean hasGeTui = false;
        try {

            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            // The initializer class names are read from the meta-data of the startup
            // InitializationProvider; if the provider is not found, the exception is printed and
            // both flags stay false.
            Bundle meta = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (meta != null) {

                hasGeTui = meta.containsKey("qlib.core.getui.sdk.GeTuiInitializer");

                hasTwoUmeng = meta.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Umeng path goes first: when it starts the dialog, the GeTui check is skipped.
        if (hasTwoUmeng) {
            // The app key is the config's region (meta-data QFQ_APP_MD5, see SdkManager.init).
            String appKey = SdkManager.getInstance().getAppConfig().getRegion();
            if (!TextUtils.isEmpty(appKey)) {
                startDialog(context);
                return;
            }
        }

        if (hasGeTui) {
            String appId = QfqSystemUtil.getMetaData(context, "GETUI_APPID");

            if (!TextUtils.isEmpty(appId)) {

                String abTestFun = AbTestHelper.getVariant(context, "ABTEST_4_OPEN_GETUI");
                // The answer arrives through a callback, so the dialog may start after this method
                // returns; an empty value or geTuiTrue shows it, and any other value does not.
                ServiceLocator.getConfigService().getConfigByKey(abTestFun, value -> {

                    if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                        startDialog(context);
                    }

                });
            }

        }
    }

}
