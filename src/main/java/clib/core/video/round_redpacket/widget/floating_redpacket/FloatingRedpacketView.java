/*
 * Shows a floating red-packet entry with the remaining claim count and a 90-second countdown. The
 * entry alternates with a 3-minute cooldown during which it is hidden. setData supplies the count
 * and decides whether to show now or wait. bindLifecycle stops every timer on pause and restarts
 * them on resume. All timing goes through one main-thread Handler: tick reposts itself each
 * second. When the countdown ends or the entry is tapped, startCooldown hides the view and
 * persists the time in MMKV. After that, checkCooldown is polled with delays of at most 30 seconds
 * until the cooldown has passed. A tap opens FloatingRedpacketRewardTipDialog, and each
 * RewardEvent lowers the remaining count.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import event.RewardEvent;

import ads.sdk.ServiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FloatingRedpacketView extends LinearLayout {

    private LinearLayout container;
    private Handler handler;
    private Runnable resetTask;
    private Runnable countdownTask;
    /**
     * Held so a later bindLifecycle call can remove it before adding a new one.
     */
    private LifecycleObserver lifecycleObserver;

    private int remainingCount;
    /**
     * SystemClock.elapsedRealtime() when the last cooldown began; 0 means it has not yet been
     * loaded in setData.
     */
    private long lastGetTime;
    /**
     * 180,000 ms that must pass after lastGetTime before the entry shows again.
     */
    private long cooldownMs = 3 * 60 * 1000;

    /**
     * Starts true, so nothing is shown or ticked until an ON_RESUME arrives through bindLifecycle.
     */
    private boolean paused = true;
    /**
     * Seconds left on the visible countdown; 0 marks the hidden cooldown phase, which onResume
     * uses to pick a path.
     */
    private int countdownSeconds;
    private QfqFloatLayout floatView;

    public FloatingRedpacketView(Context context) {
        this(context, null);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_floating_redpacket, this);
        floatView = findViewById(R.id.float_view);
        container = findViewById(R.id.ll_floating_rp);
        setVisibility(GONE);
        if (floatView != null) {
            floatView.setVisibility(GONE);
        }
        handler = new Handler(Looper.getMainLooper());
        resetTask = this::checkCooldown;

        countdownTask = this::tick;

        QfqFunctionUtil.setClickEvent(container, this::onContainerClick);
        // Paired with the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);

    }

    public void setData(int adsCount) {

        if (adsCount <= 0) {
            // Drops every pending tick and cooldown check, not just one kind.
            handler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
            return;
        }

        // A repeated count leaves the running countdown or cooldown untouched.
        if (adsCount == remainingCount) {
            return;
        }
        remainingCount = adsCount;

        // getContext() must be an Activity for this cast to succeed.
        ServiceManager.getSplashApi().closeSplash((Activity) getContext(), "smallvideo_floatwindows_reward");
        if (lastGetTime == 0) {
            long lastGetKey = MMKV.defaultMMKV().decodeLong("floating_redpacket_last_get_packet_time", 0);
            // The stored time is used only if it is non-zero and not later than the current
            // elapsedRealtime. Otherwise lastGetTime is back-dated by exactly cooldownMs. For
            // example, with a stored 0 and now at 1,000,000, lastGetTime becomes 820,000, so
            // elapsed is 180,000 and the entry can show at once.
            if (SystemClock.elapsedRealtime() >= lastGetKey && lastGetKey != 0) {
                lastGetTime = lastGetKey;
            } else {
                lastGetTime = SystemClock.elapsedRealtime() - cooldownMs;
            }
        }

        // updateVisibility hides the view instead when paused is still true.
        if (SystemClock.elapsedRealtime() - lastGetTime >= cooldownMs) {
            updateVisibility();
        } else {
            scheduleReset();
        }

    }


    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatView != null){
            floatView.bindLifecycle(lifecycleOwner.getLifecycle());
        }

        if (lifecycleOwner != null) {
            // Removes the earlier observer from this owner's lifecycle so it does not receive two
            // sets of callbacks.
            if (lifecycleObserver != null) {
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    // Clearing the handler stops both the countdown and the cooldown polling until
                    // resume.
                    paused = true;
                    if (null != handler){
                        handler.removeCallbacksAndMessages(null);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    // Nothing restarts until setData has supplied a positive count and loaded
                    // lastGetTime.
                    if (remainingCount <= 0 || lastGetTime == 0) {
                        return;
                    }
                    handler.removeCallbacksAndMessages(null);
                    // A zero countdown means the view was cooling down, so the elapsed time
                    // decides between showing it now and polling again.
                    if (countdownSeconds <= 0) {
                        long elapsed = SystemClock.elapsedRealtime() - lastGetTime;
                        if (elapsed >= cooldownMs) {
                            updateVisibility();
                        } else {
                            scheduleReset();
                        }
                    } else {
                        setVisibility(VISIBLE);
                        if (floatView != null){
                            floatView.setVisibility(VISIBLE);
                        }
                        // Resumes from the saved countdownSeconds instead of restarting at 90,
                        // with the next tick one second later.
                        handler.postDelayed(countdownTask, 1000);
                    }
                }
            };

            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }

    }
    private void updateVisibility() {
        handler.removeCallbacksAndMessages(null);
        // Each call restarts the countdown at 90, which tick shows as "01:30".
        if (remainingCount > 0 && !paused) {
            ((TextView) findViewById(R.id.tv_floating_redpacket_tip)).setText(String.format("可领%d次", remainingCount));
            countdownSeconds = 90;
            handler.post(countdownTask);
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                if (floatView != null){
                    floatView.setVisibility(VISIBLE);
                }
            }
        } else {
            setVisibility(GONE);
            if (floatView != null){
                floatView.setVisibility(GONE);
            }
        }
    }

    private void startCooldown() {
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
        if (floatView != null){
            floatView.setVisibility(GONE);
        }
        countdownSeconds = 0;
        // Persisted so that setData in a later view instance can restore the cooldown start.
        lastGetTime = SystemClock.elapsedRealtime();

        MMKV.defaultMMKV().encode("floating_redpacket_last_get_packet_time", lastGetTime);
    }

    private void checkCooldown() {
        long elapsed = SystemClock.elapsedRealtime() - lastGetTime;
        if (elapsed >= cooldownMs) {
            handler.removeCallbacks(resetTask);
            // Cooldown is over, so the entry reappears with a fresh countdown if still resumed and
            // the count is positive.
            updateVisibility();
        } else {
            scheduleReset();
        }
    }

    private void scheduleReset() {
        handler.removeCallbacksAndMessages(null);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            if (floatView != null){
                floatView.setVisibility(GONE);
            }
        }
        long elapsed = SystemClock.elapsedRealtime() - lastGetTime;
        // The wait is capped at 30 seconds. For example, elapsed 12 s gives a delay of 18 s, and
        // elapsed 45 s gives 30 s. A 3-minute cooldown therefore takes several checks.
        long delay = elapsed > 30 * 1000 ? 30 * 1000 : 30 * 1000 - elapsed;
        handler.postDelayed(resetTask, delay);
    }

    private void tick() {
        // Stops the chain after a pause; onResume posts it again.
        if (paused) return;
        if (countdownSeconds > 0) {
            ((TextView) findViewById(R.id.tv_floating_redpacket_time)).setText(String.format("%02d:%02d", countdownSeconds / 60, countdownSeconds % 60));
            countdownSeconds--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            startCooldown();
            // Right after startCooldown, elapsed is about 0, so the first cooldown check is posted
            // about 30 seconds out.
            long elapsed = SystemClock.elapsedRealtime() - lastGetTime;
            long delay = elapsed > (30 * 1000) ? (30 * 1000) : (30 * 1000 - elapsed);
            handler.postDelayed(resetTask, delay);
        }
    }


    private void onContainerClick() {
        // The entry hides and its cooldown begins before the prompt opens, so it does not reappear
        // for three minutes.
        startCooldown();
        getContext().startActivity(new Intent(getContext(), FloatingRedpacketRewardTipDialog.class));
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Ensures no posted task runs against a detached view.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent event) {
        if (event != null) {
            // Only the stored count changes; the shown text updates on the next updateVisibility.
            // Once it reaches 0 or below, onResume no longer restarts anything.
            remainingCount--;
        }
    }
}
