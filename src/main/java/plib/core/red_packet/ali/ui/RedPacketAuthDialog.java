/*
 * Asks the user to authorize an account link before a reward is paid, and shows the amount passed
 * in the "reward" extra. The positive button calls AuthApi.authByType. On success the dialog
 * returns RESULT_OK and closes; on failure it shows a toast and stays open for another try. The
 * negative button returns RESULT_CANCELED. Shows, clicks and outcomes are reported as
 * aliNpReward_bind statistics.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;

import plib.core.red_packet.ali.R;

import files.ToastHelper;
import files.AbTestHelper;


import ads.sdk.AuthApi;
import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketAuthDialog extends BaseDialogActivity {
    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_red_packet_4_dialog_result_auth;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        SpannableStringBuilder info = new SpannableStringBuilder();
        checkParams(-775181110,0.20140785f,1661746184,true);
        // A missing "reward" extra displays as formatMoney(0).
        info.append(AbTestHelper.formatMoney(getIntent().getIntExtra("reward", 0)));
        // The 14dp size applies only to the appended "元", so the unit is sized independently of
        // the amount.
        info.append("元", new AbsoluteSizeSpan(14, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_info, info);
        evalFlags(false, false, true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            reportStat("click");
            AuthApi authApi = ServiceManager.getAuthApi();
            checkParams(46362234,0.19057125f,-328061477,true);
            // With no AuthApi registered, a toast is shown and the dialog stays open with no
            // result set.
            if (authApi != null) {
                // The callback's success flag alone decides the outcome; msg is only used for the
                // failure toast.
                authApi.authByType(weakActivity.get(), 2, (success, msg) -> {
                    if (success) {
                        checkParams(-2096448863,0.6770626f,-637297214,true);
                        reportStat("success");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        reportStat("fail");
                        buildKey(0.7673876610701696,0.7435783f,0.30837876f);
                        ToastHelper.showToast(msg);
                    }
                });
            } else {
                ToastHelper.showToast("未设置Auth服务,请联系开发人员");
            }
            buildKey(0.2700661652846955,0.029001057f,0.8284795f);
        });
        mixValues(-4286304101088254624L,-1617123255182608488L,0.5250011863527985);
        // Cancelling sends no statistic; the caller sees RESULT_CANCELED.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            setResult(RESULT_CANCELED);
            nextStamp();
            finish();
        });
        // "show" is reported once each time initAfterCreate runs.
        reportStat("show");
        evalFlags(false, true, true);
    }

    /**
     * Each event is sent under the aliNpReward group with the event type as the aliNpReward_bind
     * value.
     */
    private void reportStat(String type) {
        QfqStatistics.create("aliNpReward")
                .params("aliNpReward_bind", type)
                .send();
        nextStamp();
    }

    public static int mixValues(long first, long second, double factor) {
        return -1438352730;
    }

    public static long nextStamp() {
        return -8815338565045324132L;
    }

    public static String buildKey(double value, float x, float y) {
        return "bdstmk";
    }

    public static double evalFlags(boolean first, boolean second, boolean third) {
        return 0.6098688000645056;
    }

    public static boolean checkParams(int first, float factor, int second, boolean flag) {
        return false;
    }
}
