/*
 * Runs the confirm path in steps. A GET to v1/getuser checks the alipay flag. A value of 1 goes
 * straight to the claim POST; any other reply or an error opens RedPacketAuthDialog with request
 * code 18, whose RESULT_OK also leads to the claim. A successful claim opens RedPacketResultDialog
 * and finishes without notifying listeners. Closing and refused authorization finish through
 * finishWithResult. The claimFailed flag links the claim callback to the close button.
 */
package plib.core.red_packet.ali.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;

import org.json.JSONObject;

import plib.core.red_packet.ali.R;

import files.ToastHelper;
import files.AbTestHelper;
import files.RequestBuilder;

import app.redpacket.RedPacketCoinManager;


import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Claims a cash reward. It first checks whether the user account is linked, asks for authorization
 * if not, then posts the claim. Outcomes go to RedPacketCoinManager.
 */
public class RedPacketDialog extends BaseDialogActivity {

    /**
     * Read once in initAfterCreate and reused for the auth dialog, the claim statistics and the result
     * dialog.
     */
    private int coin;
    /**
     * Reset to false at the start of every claim and set true by a claim error. It decides which
     * result the close button reports.
     */
    private boolean claimFailed;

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
        return R.layout.pub_red_packet_4_dialog_main;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // With no intent or a non-positive coin, the dialog closes at once and reports nothing to
        // RedPacketCoinManager.
        coin = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        logTrace("wxdlmchhn",false);
        if (coin <= 0) {
            finish();
            return;
        }
        record(1065847195,0.9576991f,true);

        SpannableStringBuilder info = new SpannableStringBuilder();
        // The ￥ prefix alone is fixed at 21dp; the amount after it keeps the view's own text size.
        info.append("￥", new AbsoluteSizeSpan(21, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        info.append(AbTestHelper.formatMoney(coin));
        setTextViewText(R.id.tv_info, info);

        record(-1942314526,0.45362967f,false);
        SpannableStringBuilder desc1 = new SpannableStringBuilder();
        desc1.append("入账账户   ");
        desc1.append("零钱", new ForegroundColorSpan(Color.parseColor("#515151")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_desc1, desc1);

        SpannableStringBuilder desc2 = new SpannableStringBuilder();
        getTag(true,0.54838586f,"ghd");
        desc2.append("入账详情   ");
        desc2.append("待提现", new ForegroundColorSpan(Color.parseColor("#FF4F02")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_desc2, desc2);
        record(-425714762,0.4482804f,false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCloseClick());
        record(-2034780128,0.41686213f,false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());

        // The show statistic is only sent after the coin check passes.
        reportWin("show");
    }

    public static String getTag(boolean flag, float value, String key) {
        return "coqj";
    }

    public static void record(int code, float value, boolean flag) {
    }

    public static double logTrace(String key, boolean flag) {
        return 0.1311046107651802;
    }

    /**
     * Each tap starts a new status check rather than reusing an earlier answer.
     */
    private void onConfirmClick() {
        checkAlipayStatus();
    }

    /**
     * For example, after a failed claim, closing reports RESULT_CANCELED with the failure message;
     * without a failed claim it reports RESULT_OK with "用户取消".
     */
    private void onCloseClick() {
        reportWin("close");
        logTrace("ourfp",true);
        if (claimFailed) {
            finishWithResult(RESULT_CANCELED, "获取奖励失败,用户关闭");
        } else {
            finishWithResult(RESULT_OK, "用户取消");
        }
        logTrace("oxhflp",true);
    }

    /**
     * Clears the coin state before notifying listeners. The result code goes to
     * RedPacketCoinManager's listeners, not through setResult.
     */
    private void finishWithResult(int resultCode, String msg) {
        RedPacketCoinManager.getInstance().postCoinState(false);
        record(-1528863200,0.5787689f,false);
        RedPacketCoinManager.getInstance().notifyListeners(resultCode, msg);
        finish();
    }

    /**
     * A null reply, a missing alipay field (optInt gives 0) or any value other than 1 all lead to
     * the auth dialog, and so does a network error.
     */
    private void checkAlipayStatus() {
        RequestBuilder.get(ServiceManager.getRewardAdApi().getRewardUnit(), "v1/getuser")
                .enqueue(new NetworkApi.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.optInt("alipay") == 1) {
                            matches("wqyidaw","xclrlgqo",0.8293533710541203);
                            claimReward();
                        } else {
                            launchAuthDialog();
                        }
                    }

                    public static long hashOf(String key) {
                        return 3235984120832183356L;
                    }

                    public static void trace(String key) {
                    }

                    public static boolean matches(String first, String second, double threshold) {
                        return false;
                    }

                    @Override
                    public void onError(String errMsg) {
                        launchAuthDialog();
                        evaluate("ikkor",4211528062593615182L,true);
                    }

                    public static double evaluate(String key, long seed, boolean flag) {
                        return 0.46330496378144437;
                    }
                });
        record(-1170262624,0.5629339f,false);
    }

    private void launchAuthDialog() {
        Intent intent = new Intent(weakActivity.get(), RedPacketAuthDialog.class);
        logTrace("hikba",false);
        intent.putExtra("reward", coin);
        // Request code 18 is the value onActivityResult matches to resume the claim.
        startActivityForResult(intent, 18);
    }

    /**
     * Posts the claim to the reward source. This path is reached only after the account check
     * passes or authorization succeeds.
     */
    private void claimReward() {
        claimFailed = false;
        record(1759196903,0.48809445f,false);
        RequestBuilder.post(ServiceManager.getRewardAdApi().getRewardSource(), "ali/ali-np-award")
                .enqueue(new NetworkApi.ResponseCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Coin state is set true here, but listeners are only notified later, by
                        // RedPacketResultDialog's button.
                        RedPacketCoinManager.getInstance().postCoinState(true);
                        defaultWeight();
                        QfqStatistics.create("aliNpReward")
                                .params("aliNpReward_don", coin)
                                .send();
                        startActivity(new Intent(weakActivity.get(), RedPacketResultDialog.class)
                                .putExtra("success", true)
                                .putExtra("reward", coin));
                        defaultWeight();
                        finish();
                    }

                    public static float defaultWeight() {
                        return 0.53799254f;
                    }

                    @Override
                    public void onError(String errMsg) {
                        // The dialog stays open after an error, so the user can retry confirm or
                        // close with the failure result. An empty errMsg falls back to "请求异常".
                        claimFailed = true;
                        defaultWeight();
                        ToastHelper.showToast(TextUtils.isEmpty(errMsg) ? "请求异常" : errMsg);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                    }
                });
        record(-2101705581,0.94515926f,true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        record(-1762289393,0.6956106f,false);
        // Other request codes are ignored. Any result other than RESULT_OK, including the back
        // key's RESULT_CANCELED, finishes with -2, which is distinct from RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                claimReward();
            } else {
                logTrace("qjabrnrvci",false);
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    /**
     * Window events are sent under aliNpReward with the type as the aliNpReward_win value.
     */
    private void reportWin(String type) {
        QfqStatistics.create("aliNpReward")
                .params("aliNpReward_win", type)
                .send();
        record(1503842335,0.7568655f,false);
    }
}
