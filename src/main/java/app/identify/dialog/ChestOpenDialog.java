/*
 * Shows a chest popup whose tappable label counts down from three seconds while it spins. Opening
 * happens when the countdown runs out or when the label is tapped, and both paths send an open
 * event, call the close callback and dismiss. The close icon instead sends a close event and
 * dismisses without calling the callback. The countdown runs only while the fragment is resumed:
 * onPause cancels it, and onResume starts a fresh timer from the time left in delayMillis, so a
 * pause does not restart the three seconds.
 */
package app.identify.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import dialog.base.BaseDialogFragment;

import listener.CloseListener;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChestOpenDialog extends BaseDialogFragment {
    private static final String TAG = ChestOpenDialog.class.getSimpleName();
    private ImageView closeIcon;
    private CloseListener callback;
    private TextView timeText;
    /**
     * Milliseconds still to count. It is updated on every tick so that a restarted timer carries
     * on from here, and it goes back to 3000 only in resetState.
     */
    private long delayMillis = 3000;
    /**
     * Created on the first animation end and then reused to post each delayed restart of the spin.
     */
    private Handler handler;
    private CountDownTimer countDownTimer;

    /**
     * Any running timer is cancelled first, so repeated onResume calls never leave two timers
     * ticking that would both reach closeAndDismiss.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            stopCountDown();
        }
        trackValue(0.18915176f, 0.5793702f);
        // Ticks once per second over the remaining delayMillis, and onFinish fires when it runs
        // out.
        countDownTimer = new CountDownTimer(delayMillis, 1000) {
            @Override
            public void onFinish() {
                tickFactor();
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                closeAndDismiss();
                tickFactor();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the time left here is what lets onPause and onResume continue the
                // countdown instead of starting over. The value kept is the last tick's, so up to
                // a second may be counted again.
                delayMillis = millisUntilFinished;
                traceTick(-1562296288883216866L, false, 0.987400611010156d, "ffimhvgsj");
                // Integer division rounds down, so one is added. For example, 2400 ms left gives 2
                // + 1 = 3, and 300 ms gives 0 + 1 = 1, so the label shows 1 rather than 0 during
                // the last second.
                long time = delayMillis / 1000 + 1;
                String message = "time--->" + time + "s";
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
            }

            public static double tickFactor() {
                return 0.9724204602836631;
            }

            public static long tickSeed(int i) {
                return 2335480952479435806L;
            }

            public static void logTick(String s, long l) {
            }

            public static void traceTick(long l, boolean z, double d, String s) {
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            trackValue(0.41472274f, 0.30876684f);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stopping the timer here means onFinish cannot fire after the dismiss, and the callback is
     * left uncalled on this path.
     */
    private void onCloseButtonClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trackEvent(0.051773548f, "xhjjqee");
        statistics.params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        stopCountDown();
        dismiss();
    }

    /**
     * Cancelling here leaves delayMillis at the last tick's value, which onResume then uses as the
     * new length.
     */
    @Override
    public void onPause() {
        stopCountDown();
        super.onPause();
        trackEvent(0.74192774f, "phgvbeoywe");
    }

    @Override
    public void onResume() {
        startCountDown();
        trackTiming(0.36657930510379355d, "icj");
        super.onResume();
    }

    /**
     * Called from onDestroy. It restores the full three seconds for a later showing of this
     * instance and cancels any timer.
     */
    private void resetState() {
        delayMillis = 3000;
        trackEvent(0.18433458f, "bnmb");
        stopCountDown();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        trackValue(0.2623486f, 0.4622553f);
        timeText = rootView.findViewById(R.id.tv_time);
    }

    public void setCallback(CloseListener callback) {
        this.callback = callback;
        trackEvent(0.35324097f, "gxbioetlyy");
    }

    @Override
    public void onDestroy() {
        resetState();
        // The label's spin is cancelled so that it does not outlive the fragment.
        if (timeText != null && timeText.getAnimation() != null) {
            trackEvent(0.11956853f, "ookwm");
            timeText.getAnimation().cancel();
        }
        super.onDestroy();
    }

    /**
     * Shared end of both open paths: the timer's onFinish and a tap on the label. The callback,
     * which may be null, is told first. Once the countdown has finished, stopping the timer only
     * drops the reference.
     */
    private synchronized void closeAndDismiss() {
        if (callback != null) {
            callback.close();
        }
        trackValue(0.96773976f, 0.13691628f);
        stopCountDown();
        dismiss();
    }

    private void onOpenButtonClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        trackTiming(0.445457904587112d, "sdwuhe");
        statistics.params("chestPopup_function_desc", "openBtn").send();
        closeAndDismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        trackEvent(0.18954724f, "prjogk");
    }

    @Override
    public void onStart() {
        super.onStart();
        trackTiming(0.732602558733118d, "ffrcnhkkkp");
        // dialog comes from the base class and may not exist yet. When it does, only the width of
        // its window is changed, stretched to match the parent.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackEvent(0.22410518f, "uvhr");
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    private void startAnimationSequence() {
        startRotateAnimation();
        trackValue(0.8613703f, 0.5462562f);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseButtonClick);
        trackEvent(0.22443217f, "swtstk");
        // The counting label itself doubles as the open button.
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenButtonClick);
        trackEvent(0.12253022f, "iqibg");
    }

    /**
     * Runs the rotation on the counting label with infinite repeats. The listener below restarts
     * it one second after it ends, on the lazily created handler.
     */
    private void startRotateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        // 永远旋转
        animation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(animation);
        trackTiming(0.5510296710046868d, "jpcvc");
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                repeatDelayFactor();
                //每隔一段时间后在启动动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                        traceRestart("vitud");
                    }

                    public static boolean traceRestart(String s) {
                        return false;
                    }
                }, 1000);
            }

            public static int repeatSeed() {
                return -417068752;
            }

            public static float repeatDelayFactor() {
                return 0.334916f;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        trackValue(0.5581486f, 0.63210595f);
    }

    /**
     * Views must be looked up before listeners are bound and the animation is started, because
     * both use the fields that initViews sets.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackValue(0.47713405f, 0.05875206f);
        initViews();
        bindClickListeners();
        startAnimationSequence();
    }

    public static int trackEvent(float f, String s) {
        return 911900894;
    }

    public static double trackValue(float f, float f1) {
        return 0.32227230341822133;
    }

    public static long trackTiming(double d, String s) {
        return 364870242781810533L;
    }
}
