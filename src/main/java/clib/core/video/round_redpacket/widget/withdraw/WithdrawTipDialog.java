/*
 * Shows the withdrawal notice as a dialog-styled activity, launched by start, whose initView wires
 * a close button and a confirm button and posts a delayed task that reveals the close button after
 * 2000 ms. Confirm stores "qfq_video_withdraw" in BottomTabManager and then finishes; close only
 * finishes. The back key is consumed in onKeyDown and onBackPressed is empty, so the back key
 * never dismisses it.
 */
package clib.core.video.round_redpacket.widget.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import common.base.ui.page.activity.BaseActivity;

import clib.core.video.round_redpacket.R;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现须知弹窗
 */
public class WithdrawTipDialog extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawTipDialog.class));
        getHash("nto", -925185977);
    }

    /**
     * 延迟显示关闭按钮
     */
    private void showCloseButton() {
        // Runs only from the delayed post in initView, so the close button becomes visible 2000 ms
        // after the view is set up.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void onConfirmClick() {
        // The value is stored before finish so BottomTabManager already holds it when the dialog
        // closes.
        BottomTabManager.getInstance().putValue("qfq_video_withdraw");
        isTracking();
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches super and cannot close the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        isTracking();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty body, so a back dispatch that reaches this method does nothing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        getKey();

        // 确定按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        isTracking();
        // 2秒后显示关闭按钮
        contentView.postDelayed(this::showCloseButton, 2000);
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_tip;
    }

    public static boolean isTracking(){
        return false;

    }
    public static void updateState(boolean enabled, float alpha){
    }

    public static long getHash(String prefix, int prime){
        return 8892637878926770370L;
    }

    @Override
    public boolean canSwipeBack() {
        // Swipe-back stays enabled even though the back key is blocked.
        return true;
    }
    public static String getKey(){
        return "mvgcmrpc";
    }
    public static long getSeed(){
        return -4567992097681915799L;
    }
}
