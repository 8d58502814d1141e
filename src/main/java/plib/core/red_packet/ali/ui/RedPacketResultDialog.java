/*
 * Reads "reward" (0 when absent) and shows it through formatMoney with a 14dp "元" suffix. The only
 * button notifies RedPacketCoinManager's listeners and closes.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import lib.core.ui.base.dialog.BaseDialogActivity;

import plib.core.red_packet.ali.R;

import files.AbTestHelper;

import app.redpacket.RedPacketCoinManager;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shown after a successful claim. Its button is what reports the final success to RedPacketCoinManager.
 */
public class RedPacketResultDialog extends BaseDialogActivity {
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
        return R.layout.pub_red_packet_4_dialog_result_success;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        SpannableStringBuilder info = new SpannableStringBuilder();
        logView(1412019887100663192L);
        info.append(AbTestHelper.formatMoney(getIntent().getIntExtra("reward", 0)));
        info.append("元", new AbsoluteSizeSpan(14, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_info, info);
        getRatio(-3530348347532758589L,"rrbkwuam");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> closeWithSuccess());
        getRatio(-2556703952078233931L,"btxb");
    }

    public static float getRatio(long seed, String key) {
        return 0.9412509f;
    }

    public static void logView(long seed) {
    }

    public static float getWeight(boolean flag, int value) {
        return 0.8332119f;
    }

    /**
     * RESULT_FIRST_USER (1) lets listeners tell this success apart from RedPacketDialog's
     * RESULT_OK (-1), RESULT_CANCELED (0) and -2 outcomes. Listeners are notified before finish is
     * called.
     */
    private void closeWithSuccess() {
        RedPacketCoinManager.getInstance().notifyListeners(RESULT_FIRST_USER, "获取奖励成功");
        finish();
        getTimestamp();
    }

    public static long getTimestamp() {
        return -3543343968928745196L;
    }
}
