/*
 * Shows a transparent, untitled loading dialog that returns false from isBackKeyEnabled and
 * dismisses itself after about two seconds of resumed time. A CountDownTimer starts in onResume
 * and is cancelled in onPause. Each tick saves the remaining time into duration, so a resume
 * continues from what was left instead of restarting. Every dismissal calls the CloseListener
 * before the base handling, and onDestroy restores the two-second duration.
 */
package app.identify.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import dialog.base.BaseDialogFragment;

import listener.CloseListener;


public class LoadingDialog extends BaseDialogFragment {

    private static final String TAG = LoadingDialog.class.getSimpleName();
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds; it starts at 2000 and shrinks on each tick.
     */
    private long duration = 2000;


    private CloseListener callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The listener is told before the base class finishes dismissing, whether the dismissal
        // came from the timer or elsewhere.
        if (callback != null) {
            callback.close();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        // The timer is cancelled while the dialog is not resumed, so it cannot dismiss in the
        // background.
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts the countdown from the saved duration on every resume.
        startTimer();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Restores 2000 so that a reused instance counts the full time again.
        resetTimer();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews();
        initData();
    }

    private void initData() {

    }

    private void bindViews() {

    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startTimer() {
        if (countDownTimer != null) {
            // cancelTimer also nulls the field before a fresh timer replaces it.
            cancelTimer();
        }
        // With a 1000 ms interval, saved progress has one-second granularity. For example, ticks
        // arrive near 2000 and 1000; a pause after 1.5 s leaves duration at about 1000, so the
        // resume waits about one more second.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                duration = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // dismiss leads to onDismiss, which notifies the callback.
                dismiss();
            }
        };
        countDownTimer.start();
    }

    private void resetTimer() {
        duration = 2000;
        cancelTimer();
    }

    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }
}
