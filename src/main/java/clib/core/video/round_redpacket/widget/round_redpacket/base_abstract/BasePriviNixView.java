/*
 * Floating widget that shows round red-packet progress and forwards RedPacketRoundManager's
 * RoundListener callbacks to a progress ring, a round counter, a full-round tip and a Lottie
 * animation. It is inflated from a subclass default layout, or from the android:layout attribute
 * when one is set. It starts hidden, and onRoundUpdated decides when it is shown. Its pause state
 * combines the LifecycleOwner's pause with manual suspend; each change asks the manager to pause
 * or resume progress. A click opens the manager's reward dialog.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.privinix.RedPacketRoundManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePriviNixView extends FrameLayout implements RedPacketRoundManager.RoundListener {

    private boolean suspended;
    /**
     * Starts true, so progress is not resumed until the observed owner reports ON_RESUME.
     */
    private boolean lifecyclePaused = true;
    private LottieAnimationView lottieView;
    public TextView fullRoundTipView;
    public TextView roundCountView;
    public CircleProgressView progressView;

    private LifecycleObserver lifecycleObserver;

    public BasePriviNixView(@NonNull Context context) {
        this(context, null);
    }

    public BasePriviNixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePriviNixView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BasePriviNixView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int resourceId = getDefaultLayoutId();
        if (attrs != null) {
            // The value must be a layout resource holding every id that initViews looks up.
            resourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", resourceId);
        }
        LayoutInflater.from(getContext()).inflate(resourceId, this);
        // Runs after inflation because it looks up the inflated child views.
        initViews();
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    @Nullable
    @Override
    public String getName() {
        return null;
    }

    public void initViews() {
        setVisibility(GONE);
        fullRoundTipView = findViewById(R.id.tv_full_round_tip);
        roundCountView = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        // Resets to frame 0 after each playback, so the packet rests on its first frame between
        // plays.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //播放结束后回到第一帧
                lottieView.setFrame(0);
            }
        });
        progressView = findViewById(R.id.progress_bar);
        // Matches the 0 to 100 percent values received in onProgress.
        progressView.setMaxProgress(100);
        // Registered on construction and again on each attach, removed in onDetachedFromWindow.
        RedPacketRoundManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, () -> openRewardDialog());
    }

    public void attach(LifecycleOwner owner) {
        observeLifecycle(owner);
        RedPacketRoundManager.getInstance().refreshRoundViewIndex();
    }

    public void observeLifecycle(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        // Removes the previous observer from this owner before adding a new one, so repeated calls
        // on the same owner leave one observer.
        if (lifecycleObserver != null) {
            owner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            @SuppressWarnings("unused")
            public void onPause() {
                lifecyclePaused = true;
                pauseIfPaused();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            @SuppressWarnings("unused")
            public void onResume() {
                lifecyclePaused = false;
                resumeProgressIfIdle();
            }
        };
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * 暂停转圈红包
     */
    public void suspend() {
        // Repeated calls do nothing; only the change from running to suspended asks the manager to
        // pause.
        if (suspended) {
            return;
        }
        suspended = true;
        pauseIfPaused();
    }

    /**
     * 恢复转圈红包
     */
    public void resume() {
        if (!suspended) {
            return;
        }
        suspended = false;
        resumeProgressIfIdle();
    }

    public boolean isPausedInternal() {
        // Paused when either source is paused; resuming needs both the owner resumed and no
        // suspend.
        return lifecyclePaused || suspended;
    }

    private void hideView() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setFullRoundTipVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    private void openRewardDialog() {
        RedPacketRoundManager.getInstance().showRewardDialog(getContext(), false, null);
    }

    // -------------------- implements RedPacketRoundManager.RoundListener
    @Override
    public void onProgress(int percent) {
        // Skips the call when the ring already shows this percent.
        if (progressView.getProgress() != percent) {
            progressView.setProgress(percent);
        }
    }

    @Override
    public void onRoundFinished(boolean awardVisible, boolean speedupMode, String speedup) {
        // With awardVisible false nothing changes; in speedup mode the view stays visible and only
        // the tip is hidden.
        if (awardVisible) {
            if (roundCountView.getVisibility() != VISIBLE) {
                roundCountView.setVisibility(VISIBLE);
            }
            updateRoundText();
            if (!speedupMode) {
                hideView();
            } else {
                setFullRoundTipVisible(false);
            }
        }
    }

    @Override
    public void onAwardResult(boolean success, boolean speedupMode, boolean continueHandle) {
        updateRoundText();
        // The animation plays only when the view is not paused and not in newcomer mode; a failed
        // award always hides the view, and a success hides it outside speedup mode.
        if (success) {
            if (!isPausedInternal() && !RedPacketRoundManager.getInstance().isNewcomerMode()) {
                lottieView.playAnimation();
            }
            if (!speedupMode) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    @Override
    public void onRoundComplete(boolean isLastRound) {
        // The tip is shown only for the last round and hidden otherwise.
        setFullRoundTipVisible(isLastRound);
        if (isLastRound) {
            // to last round.
            updateRoundText();
        }
    }

    @Override
    public void onRoundUpdated(boolean awardVisible, boolean isLastRound, boolean resetProgress) {
        if (roundCountView.getVisibility() != VISIBLE) {
            roundCountView.setVisibility(VISIBLE);
        }
        updateRoundText();
        // Equivalent to !awardVisible || isLastRound: e.g. awardVisible true and isLastRound false
        // shows the view with the tip set from isFinished, while any last round hides it.
        if (!awardVisible || (awardVisible && isLastRound)) {
            hideView();
        } else {
            setFullRoundTipVisible(RedPacketRoundManager.getInstance().isFinished());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public boolean isPaused() {
        return isPausedInternal();
    }

    public void setFullRoundTipVisible(boolean visible) {
        if (visible) {
            if (fullRoundTipView.getVisibility() != VISIBLE) {
                fullRoundTipView.setVisibility(VISIBLE);
            }
        } else {
            if (fullRoundTipView.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE, so the tip keeps its layout space.
                fullRoundTipView.setVisibility(INVISIBLE);
            }
        }
    }

    private void resumeProgressIfIdle() {
        // Asks for resumed progress only when neither the lifecycle nor suspend holds it paused.
        if (isPausedInternal()) {
            return;
        }
        RedPacketRoundManager.getInstance().resumeProgress();
    }

    private void pauseIfPaused() {
        // Asks for paused progress only when one of the two sources is paused.
        if (!isPausedInternal()) {
            return;
        }
        RedPacketRoundManager.getInstance().pauseProgress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // addListener skips a view that is already registered, as on the first attach.
        RedPacketRoundManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the view and cancels the animation before it stops receiving callbacks.
        hideView();
        RedPacketRoundManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    private void updateRoundText() {
        // Shows "current/total", e.g. round 2 of 5 gives "2/5".
        roundCountView.setText(String.format("%d/%d", RedPacketRoundManager.getInstance().getCurrentRound(),
                RedPacketRoundManager.getInstance().getTotalRounds()));
    }
}
