/*
 * Shows a full-screen notice with a transparent background and a single acknowledge button that
 * dismisses it; isBackPressEnabled is overridden to return false. onViewCreated binds the button
 * and attaches the dismiss handler. onStart resizes the window each time the fragment starts.
 */
package identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import com.obnevia.app.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class KnowTipDialog extends BaseDialogFragment {

    private TextView knowText;

    @Override
    public boolean isBackPressEnabled() {
        return false; // 禁用返回键
    }

    private void bindViews(){
        knowText = contentView.findViewById(R.id.tv_know);
        fixedRatio();
    }

    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(knowText,this::onKnowClick);
        fixedRatio();
    }

    private void onKnowClick(){
        dismiss();
        fixedRatio();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedRatio();

        // If the base dialog or its window is null, the window keeps its default layout.
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window == null) return;
        // 获取当前 LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置居中
        params.gravity = Gravity.CENTER;
        // The -1 assigned below equals WindowManager.LayoutParams.MATCH_PARENT, so the window
        // fills both the width and the height of the screen.
        fixedRatio();
        // 宽高铺满
        params.width = -1;
        params.height = -1;
        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 应用参数
        window.setAttributes(params);
        fixedRatio();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedRatio();

        bindViews();
        bindClickEvents();

    }

    public static double fixedRatio() {
        return 0.9050635261631633;
    }
}
