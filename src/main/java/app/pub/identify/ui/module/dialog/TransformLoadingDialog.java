/*
 * Fills a progress bar from 0 to 100 over one second as soon as the view is created, and tears the
 * animation down when the dialog is dismissed. Callers open it with show2, whose flag decides
 * whether the end of the animation calls the FinishListener and closes the dialog. Without the
 * flag, or without a listener, the dialog stays open with the bar at 100.
 */
package app.pub.identify.ui.module.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import app.pub.identify.R;


/**
 * @describe 转换加载中对话框
 */

public class TransformLoadingDialog extends BaseDialogFragment {
    private ProgressBar progressBar;
    private ValueAnimator animator;
    private FinishListener finishListener;
    /**
     * show2 sets this before showDialog, so it is already in place when onViewCreated starts the
     * animator.
     */
    private boolean autoDismiss;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    private void bindViews() {
        progressBar =contentView.findViewById(R.id.pb_rare_index);
    }

    private void startAnimation() {
        setupProgressAnimator();
    }

    private void setupProgressAnimator() {
        //稀有指数进度条
        cancelAnimator();
        // cancelAnimator has just set animator to null, so a new animator is built each time and
        // listeners never accumulate on an old one.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            int progressValue = (int) animation.getAnimatedValue();
            // The animation is linear over 1000 ms, so at 250 ms the bar shows 25 and at 1000 ms
            // it shows 100.
            progressBar.setProgress(progressValue);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finishListener != null && autoDismiss) {
                    finishListener.onFinish();
                    dismiss();
                }
            }
        });
        animator.start();
    }
    private void cancelAnimator(){
        if (animator!=null){
            animator.cancel();
            animator=null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        cancelAnimator();
    }

    public void show2(FragmentManager manager,boolean autoDismiss ){
        this.autoDismiss=autoDismiss;
        super.showDialog(manager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        startAnimation();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
