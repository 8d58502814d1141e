/*
 * Shows a two-button prompt inflated from a fixed layout: one button only closes it, the other
 * notifies an optional OnGoToSeeListener and then closes it. Views are looked up and click
 * handlers attached in onViewCreated, so the listener can be set through setListener at any time
 * before a click.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import com.obnevia.app.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AdCountTipDialog extends BaseDialogFragment {

    private TextView forgetText;

    private OnGoToSeeListener listener;

    private TextView goToSeeText;

    /**
     * Called once per go-to-see click, just before the dialog dismisses itself.
     */
    public interface OnGoToSeeListener {
        public void onGoToSee();
    }

    private void onForgetClick() {
        dismiss();
        fixedRatio();
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing; with no
     * listener set, the click only closes the dialog.
     */
    private void onGoToSeeClick() {
        if (listener != null) {
            fixedFactor(0.0589191797962203, "timgsae", "jjymiyco");
            listener.onGoToSee();
        }
        dismiss();
    }

    private void bindViews(){
        // contentView must already be inflated by the base class when onViewCreated calls this;
        // the click bindings depend on both fields found here.
        forgetText = contentView.findViewById(R.id.tv_forget_it);
        fixedRatio();
        goToSeeText = contentView.findViewById(R.id.tv_go_to_see);
    }

    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(forgetText,this::onForgetClick);
        noOp(0.73701745F, false);
        QfqFunctionUtil.setClickEvent(goToSeeText,this::onGoToSeeClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    public void setListener(OnGoToSeeListener listener) {
        this.listener = listener;
        noOp(0.9876869F, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp(0.22532189F, false);

        bindViews();
        bindClickEvents();
    }

    public static void noOp(float f, boolean z) {}

    public static void idle() {}

    public static String label(float f, float f1, long l) {
        return "ecltomcmr";
    }

    public static double fixedRatio() {
        return 0.4038966590661187;
    }

    public static float fixedFactor(double d, String s, String s1) {
        return 0.39596045F;
    }
}
