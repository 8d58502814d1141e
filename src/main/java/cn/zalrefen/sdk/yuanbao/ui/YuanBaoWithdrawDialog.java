/*
 * Shows a balance converted to yuan and withdraws a fixed minimum amount to whichever payout
 * platform the config reports. Startup reads the balance and the minimum from the launching
 * intent, then asks the config API for JSON. That callback sets the platform, fills in the
 * description and icon, and sets loaded, which both buttons wait on. A withdraw click does one of
 * three things: it opens the result dialog for a short balance, sends the draw request at once for
 * a bound account, or runs an auth login first. A successful request opens the result dialog and
 * closes this one.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import lib.core.ui.base.dialog.BaseDialogActivity;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import files.ToastHelper;
import files.AbTestHelper;
import files.RequestBuilder;


import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import app.feed.UserInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawDialog extends BaseDialogActivity {

    /**
     * Minimum withdrawal, in the same units as the balance; it is also the amount passed to the
     * result dialog and to addYuanBao after a successful draw.
     */
    private int minWithdraw;
    /**
     * Set only at the end of onUserInfoLoaded; until then both clicks are ignored, so platform is
     * never null when they act.
     */
    private boolean loaded;
    /**
     * Exactly "alipay" takes the alipay branch everywhere; any other value, including the default
     * "wechat", takes the other branch.
     */
    private String platform;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    /**
     * Back is swallowed here and in onBackPressed, so the close button and a successful draw are
     * the only ways to leave.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Both extras default to 0; a minimum of 0 makes every withdraw click show the
        // insufficient-balance result.
        int money = getIntent().getIntExtra("yuanBaoAmount", 0);
        minWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);
        setTextViewText(R.id.tv_coin, String.valueOf(money));

        // Asynchronous: the amounts below are drawn before the callback arrives, and loaded stays
        // false until it does.
        ServiceManager.getConfigApi().fetchConfigJson(this::onUserInfoLoaded);

        // Example: a balance of 12345 shows as 1.2345, followed by the unit character at 18dp.
        SpannableStringBuilder builder = new SpannableStringBuilder(formatYuan(money, 4));
        builder.append("元", new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_money, builder);

        // money is captured now, so the click always uses the balance from the launching intent.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> onWithdrawClick(money));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeIfLoaded);
    }

    private void onUserInfoLoaded(JSONObject jsonObject) {
        // A null config falls back to "wechat"; optString returns the same default when the key is
        // absent.
        platform = jsonObject != null ? jsonObject.optString("loginWay", "wechat") : "wechat";
        boolean alipay = "alipay".equals(platform);

        SpannableStringBuilder builder = new SpannableStringBuilder("满");
        builder.append(AbTestHelper.formatMoney(minWithdraw),
                new ForegroundColorSpan(Color.parseColor("#F73728")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("元即可提现到").append(alipay ? "支付宝" : "微信").append("，看广告无限得元宝");
        setTextViewText(R.id.tv_desc, builder);

        TextView textView = findViewById(R.id.tv_info);
        textView.setText(alipay ? "当前可兑换到支付宝" : "当前可兑换到微信");
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                alipay ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
        // Compound drawables need explicit bounds; without setBounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        // Set last so that clicks stay ignored until the platform and text are in place.
        loaded = true;
    }

    private void closeIfLoaded() {
        if (loaded) finish();
    }

    private void onWithdrawClick(int money) {
        if (!loaded) return;

        // Only the minimum is ever withdrawn, never the whole balance. Example: money 5000 with a
        // minimum of 3000 gives 3000; money 2000 gives 0 and the insufficient result.
        int withdrawAmount = money >= minWithdraw ? minWithdraw : 0;
        if (withdrawAmount <= 0) {
            openResultDialog(withdrawAmount);
            return;
        }

        UserInfo userInfo = ServiceManager.getUserInfoProvider().getUserInfo();
        // Draw type sent to the server: 2 for alipay, 1 for anything else.
        int type = "alipay".equals(platform) ? 2 : 1;

        // A bound account for the chosen platform withdraws at once; a missing user or an unbound
        // account goes through authLogin first.
        if (userInfo != null && "alipay".equals(platform) && userInfo.isAlipayBound()) {
            withdraw(type);
        } else if (userInfo != null && !"alipay".equals(platform) && userInfo.isWechatBound()) {
            withdraw(type);
        } else {
            ServiceManager.getAuthApi().authLogin(weakActivity.get(), platform, (result, value) -> onLoginResult(type, result, value));
        }
    }

    /**
     * On failure, value becomes the toast text and the dialog stays open for another try.
     */
    private void onLoginResult(int type, boolean result, String value) {
        if (result) {
            withdraw(type);
        } else {
            ToastHelper.showToast(value);
        }
    }

    private void withdraw(int type) {
        // The param type is always 2; only drawtype varies with the platform.
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardSource(), "question/yuan-bao-draw")
                .param("type", 2)
                .param("drawtype", type)
                .execute(new NetworkApi.ResponseCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response yields 0 for the yuanbao value.
                        int value = response != null ? response.optInt("yuanbao") : 0;
                        // The result dialog gets minWithdraw, the amount chosen in
                        // onWithdrawClick, and then this dialog closes.
                        openResultDialog(minWithdraw);
                        YuanBaoWithdrawView.addYuanBao(value, minWithdraw);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        // The dialog stays open, so the user can tap withdraw again.
                        ToastHelper.showToast(error);
                    }

                });
    }

    private void openResultDialog(int withdraw) {
        startActivity(new Intent(weakActivity.get(), YuanBaoWithdrawResultDialog.class)
                .putExtra("withdraw", withdraw)
                .putExtra("yuanBaoWithdraw", minWithdraw)
                .putExtra("platform", platform));
    }

    /**
     * Divides by 10000, cuts the result to scale digits rounding toward negative infinity, then
     * drops trailing zeros. Example: 12345 at scale 4 gives 1.2345, and 20000 gives 2.
     */
    private String formatYuan(float value, int scale) {
        return BigDecimal.valueOf(value / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static int getBuildStamp() {
        return 1105341702;
    }
}
