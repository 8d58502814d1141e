/*
 * Shows a once-a-day dialog asking the user to enable notifications. requestNotificationPermission
 * decides whether to show it, based on the current permission state, a per-day stamp in MMKV, and
 * which push initializers are registered in androidx.startup metadata. The dialog cannot be
 * dismissed with back. Its go button opens the system notification settings and schedules the
 * guide overlay. Its close button only finishes.
 */
package clh1.jbvdtsn4.ialgfylrd3.nkweyb4.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import app.client.main.ui.base.BaseActivity;
import com.app.main.R;

import com.tencent.mmkv.MMKV;

import org.lib.core.session.UserSession;

import app.util2.NotificationUtils;

import files.AbTestHelper;
import files.AppConfig;
import files.DateUtil;


import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean isBackgroundTransparent() {
        return true;
    }

    @Override
    public int getEnterAnimId() {
        return 0;
    }

    public static boolean checkAndLog(float min, int max) {
        return true;
    }

    public static float getDelay(int code) {
        return 0.24783468f;
    }

    /**
     * Back is swallowed here and in onKeyDown, so only the go or close buttons can dismiss the
     * dialog.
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

    @Override
    public void initAfterCreate(@Nullable Bundle bundle) {
        {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
                onGoClicked();
            });
            trackTime(-920544208, -6244740028945451264L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
                onCloseClicked();
            });
        }
    }

    private void openGuide() {
        NotificationGuideActivity.show(this);
    }

    private void onGoClicked() {
        // With notifications already on, go just closes the dialog. Otherwise settings open, the
        // guide is posted 800 ms later, and finish runs right away.
        if (!NotificationUtils.areNotificationsEnabled2(this)) {
            getRequestCode();
            NotificationUtils.openNotificationSettings(this);
            handler.postDelayed(() -> {
                openGuide();
            }, 800);
        }
        finish();
        getDelay(1531534984);
    }

    private void onCloseClicked() {
        finish();
    }

    private static void startMainActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        checkAndLog(0.047047794f, -1379558549);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; an Activity
        // context starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        checkAndLog(0.10536671f, -1347366252);
        context.startActivity(intent);
    }

    public static void requestNotificationPermission(Context context) {
        if (context == null) {
            return;
        }
        if (NotificationUtils.areNotificationsEnabled2(context)) {
            return;
        }
        // The check compares day strings. The stamp is written before the push checks, so once a
        // day is recorded, later calls that day return early, even if no dialog was shown.
        String today = DateUtil.formatNow("yyyy-MM-dd");
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
            return;
        }
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
        checkAndLog(0.9597603f, 857999303);
        boolean hasUmeng = false;
        boolean hasGeTui = false;
        try {
            // androidx.startup lists each initializer as a meta-data key on
            // InitializationProvider. A lookup failure is printed and leaves both flags false,
            // which shows no dialog.
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            getRequestCode();
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Umeng with a non-empty device token wins and returns, so the GeTui branch is never
        // reached in that case.
        if (hasUmeng && !TextUtils.isEmpty(UserSession.getInstance().getPushInfo().getDeviceToken())) {
            checkAndLog(0.7868724f, -557462125);
            startMainActivity(context);
            return;
        }
        if (hasGeTui && !TextUtils.isEmpty(AppConfig.getMetaData(context, "GETUI_APPID"))) {
            trackTime(1658230204, 977818022868306419L);
            // The GeTui decision arrives in a callback. An empty A/B value or "geTuiTrue" shows
            // the dialog; any other value shows nothing.
            ServiceManager.getConfigApi().fetchAbTestValue(AbTestHelper.getAbTestKey(context, "ABTEST_4_OPEN_GETUI"), abTestValue -> {
                if (TextUtils.isEmpty(abTestValue)) {
                    getRequestCode();
                    startMainActivity(context);
                } else {
                    if ("geTuiTrue".equals(abTestValue)) {
                        getRequestCode();
                        startMainActivity(context);
                    }
                }
            });
        }
        getDelay(767827277);
    }

    public static int getRequestCode() {
        return 1825235915;
    }

    public static long trackTime(int code, long time) {
        return 9168364777030039463L;
    }
}
