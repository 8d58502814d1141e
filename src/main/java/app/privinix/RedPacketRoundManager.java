/*
 * Keeps one app-wide round state and drives it with a handler on the main looper. Each tick adds
 * one percent to the ring, a full ring advances currentRound, and a full round opens the reward
 * dialog on the top activity. Ticks run only while at least one listener is not paused, so
 * listeners both receive the state and gate the timer. Round data comes in through updateRound and
 * the dialog reports back through notifyRoundFinished; both push the new state to every listener
 * before trying to resume the ring.
 */
package app.privinix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import clib.core.video.round_redpacket.widget.round_redpacket.PriviNixRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BasePriviNixRewardDialog;

/**
 * Drives the round ("转圈") red packet of the short-video pages. While a round view is on screen
 * and not paused, its ring fills from 0 to 100; each full ring counts one circle of the round,
 * whose size the server sends as roundpercount. Once every circle of the round is done the round
 * is full and its reward dialog opens. Round views and the speed-up web pages follow the round
 * through {@link RoundListener}.
 */
public class RedPacketRoundManager {

    /**
     * Time one ring takes to fill while a round view is running.
     */
    private static final long RING_DURATION_MS = 30_000L;

    /**
     * One percent of the ring.
     */
    private static final long TICK_MS = RING_DURATION_MS / 100;

    private static final RedPacketRoundManager INSTANCE = new RedPacketRoundManager();

    /**
     * A copy-on-write list, so a listener may add or remove itself from inside a callback without
     * breaking the loops below.
     */
    private final List<RoundListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable, so removeCallbacks in stopTicking finds every post of it.
     */
    private final Runnable tick = this::onTick;

    private boolean newcomerMode;
    private boolean available;
    private int totalRounds;
    private int currentRound;
    private int progress;
    /**
     * True while a tick is posted; it keeps startTicking from posting a second one, which would
     * double the speed.
     */
    private boolean ticking;

    /**
     * Follows the round red packet. Views return null from getName; a speed-up page returns the
     * tag it opened the reward dialog with, so it can pick out the result of its own round.
     */
    public interface RoundListener {

        @Nullable
        String getName();

        /**
         * Progress of the current ring, 0 to 100.
         */
        void onProgress(int percent);

        /**
         * New round data: whether the red packet is offered, whether no circle can be counted
         * (the round has no circles) and whether the ring restarted from 0.
         */
        void onRoundUpdated(boolean available, boolean noRounds, boolean progressReset);

        /**
         * A ring filled; isLastRound is true when it was the last circle of the round, so the
         * round is now full.
         */
        void onRoundComplete(boolean isLastRound);

        /**
         * The reward dialog closed with these values; tag is the one it was opened with.
         */
        void onRoundFinished(boolean success, boolean notify, String tag);

        /**
         * Result of the reward: whether it was given, whether the dialog came from a speed-up
         * page, and the dialog's notify flag.
         */
        void onAwardResult(boolean success, boolean speedupMode, boolean notify);

        boolean isPaused();
    }

    public static RedPacketRoundManager getInstance() {
        return INSTANCE;
    }

    private RedPacketRoundManager() {
    }

    public void addListener(RoundListener listener) {
        // Duplicates are found with contains, which uses equals, so each listener is added only
        // once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RoundListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
        // The ring only runs while some listener is not paused.
        if (!hasRunningListener()) {
            stopTicking();
        }
    }

    public boolean isNewcomerMode() {
        return newcomerMode;
    }

    public void setNewcomerMode(boolean newcomerMode) {
        this.newcomerMode = newcomerMode;
    }

    /**
     * A fresh tag for a round opened from a page, so the page can tell its own result apart.
     */
    public String generateRandomCode() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    /**
     * True when every circle of the round is done and the reward waits to be opened.
     */
    public boolean isFinished() {
        // With zero circles this is never true, so a round without circles is never full.
        return totalRounds > 0 && currentRound >= totalRounds;
    }

    /**
     * Takes the round data from the video index: whether the round red packet is offered and how
     * many circles a round has. A changed size restarts the ring.
     */
    public void updateRound(boolean available, int roundCount) {
        // Compared before clamping. Going from 3 circles to 5 restarts the ring at 0 but keeps
        // currentRound. Going from 5 to 3 with 4 done caps currentRound at 3, which makes the
        // round full.
        boolean reset = roundCount != totalRounds;
        this.available = available;
        this.totalRounds = Math.max(roundCount, 0);
        if (currentRound > totalRounds) {
            currentRound = totalRounds;
        }
        if (reset) {
            progress = 0;
        }
        for (RoundListener listener : listeners) {
            // noRounds is true when the count is zero or negative, since a negative count is
            // stored as 0.
            listener.onRoundUpdated(available, totalRounds <= 0, reset);
            listener.onProgress(progress);
        }
        // Tries to run the ring with the new data; it stays stopped if the packet is not offered
        // or the round is full.
        resumeProgress();
    }

    /**
     * Sends the current round to every listener again, so a view attached later shows the same
     * count and ring as the others.
     */
    public void refreshRoundViewIndex() {
        for (RoundListener listener : listeners) {
            listener.onRoundUpdated(available, totalRounds <= 0, false);
            listener.onProgress(progress);
        }
    }

    /**
     * Runs the ring when the red packet is offered, the round is not full yet and some listener
     * is running.
     */
    public void resumeProgress() {
        // startTicking ignores the call when a tick is already posted, so calling this again and
        // again does not speed the ring up.
        if (available && !isFinished() && hasRunningListener()) {
            startTicking();
        }
    }

    /**
     * Stops the ring once no listener is running any more.
     */
    public void pauseProgress() {
        if (!hasRunningListener()) {
            stopTicking();
        }
    }

    /**
     * Opens the reward dialog. myClicked marks a dialog opened automatically when the round got
     * full; speedup is the tag of the page that opened it, empty for a round view.
     */
    public void showRewardDialog(Context context, boolean myClicked, String speedup) {
        if (context == null) {
            // Without a context the top activity is used; when there is none, or a reward dialog
            // is already showing, nothing opens.
            context = ActivityUtils.getTopActivity();
        }
        if (context == null || BasePriviNixRewardDialog.isShowing()) {
            return;
        }
        PriviNixRewardDialog.start(context, myClicked, speedup);
    }

    /**
     * Called by the reward dialog when it closes. A successful reward of a full round starts the
     * next round; outside the speed-up pages a claimed red packet then waits for the next round
     * data before the ring runs again.
     */
    public void notifyRoundFinished(boolean success, boolean notify, String tag) {
        // A non-empty tag marks a dialog opened from a speed-up page.
        boolean speedupMode = !TextUtils.isEmpty(tag);
        if (success) {
            // Only a full round starts over; a reward for a round that is not yet full keeps its
            // count and ring.
            if (isFinished()) {
                currentRound = 0;
                progress = 0;
            }
            if (!speedupMode) {
                // Stops the ring until updateRound offers the packet again, because resumeProgress
                // below checks available.
                available = false;
                stopTicking();
            }
        }
        // Each listener gets the award result, then the round end, then the ring value, which is 0
        // after a full round has restarted.
        for (RoundListener listener : listeners) {
            listener.onAwardResult(success, speedupMode, notify);
            listener.onRoundFinished(success, notify, tag);
            listener.onProgress(progress);
        }
        resumeProgress();
    }

    /**
     * An empty list means no listener is running, so the ring stops when the last listener leaves.
     */
    private boolean hasRunningListener() {
        for (RoundListener listener : listeners) {
            if (!listener.isPaused()) {
                return true;
            }
        }
        return false;
    }

    private void startTicking() {
        if (!ticking) {
            ticking = true;
            // The first tick comes TICK_MS after the call, 300 ms for a 30 s ring, so a full ring
            // takes 100 ticks.
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void stopTicking() {
        ticking = false;
        handler.removeCallbacks(tick);
    }

    private void onTick() {
        // Cleared first because this post has now run, so startTicking at the end may post the
        // next tick.
        ticking = false;
        // The tick checks the conditions again because they may have changed while it was waiting.
        if (!available || isFinished() || !hasRunningListener()) {
            return;
        }
        progress++;
        if (progress >= 100) {
            // A full ring restarts at 0 and counts one circle; with 3 circles and 2 done, this
            // makes 3 and the round full.
            progress = 0;
            currentRound++;
            boolean full = isFinished();
            for (RoundListener listener : listeners) {
                // Listeners see 100 before the completion so the ring shows full; for a round that
                // is not yet full they then get 0 below.
                listener.onProgress(100);
                listener.onRoundComplete(full);
            }
            if (full) {
                // The full round opens its reward on the page in front.
                Activity top = ActivityUtils.getTopActivity();
                if (top != null) {
                    showRewardDialog(top, true, null);
                }
                // No new tick after a full round: the ring stays stopped until the round is reset
                // and resumeProgress runs again.
                return;
            }
        }
        for (RoundListener listener : listeners) {
            listener.onProgress(progress);
        }
        startTicking();
    }
}
