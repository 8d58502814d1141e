/*
 * Opens the reward dialog for a round red packet and adds one to today's click counts. start
 * builds the intent and adds NEW_TASK when the context is not an activity, because starting an
 * activity from such a context needs a new task. On creation, only a copy that finds nothing
 * already showing becomes primary: it asks the manager whether the round is full to choose large
 * or small, starts the light rotation, then reports and saves the counts. finish on the primary
 * copy calls finishRound(true) before the activity closes, and reported lets that call through
 * only once.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.privinix.RedPacketRoundManager;

import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BasePriviNixRewardDialog;

/**
 * 转圈红包奖励弹框. Opened by RedPacketRoundManager when a round gets full, by a tap on the round
 * view, or by a speed-up page. A full round is the large red packet, an earlier tap the small one.
 * Closing the dialog reports the result back to the manager.
 */
public class PriviNixRewardDialog extends BasePriviNixRewardDialog {

    /**
     * True for the dialog that is really shown; a second copy is closed at once by the base and
     * reports nothing.
     */
    private boolean primary;
    /**
     * Set from the manager's isFinished at creation; it picks which of the two counts saveClick
     * raises.
     */
    private boolean large;
    /**
     * Set by the first finishRound, so later calls from finish or from the base do nothing.
     */
    private boolean reported;

    public static void start(Context context, boolean myClicked, String speedup) {
        Intent intent = new Intent(context, PriviNixRewardDialog.class);
        intent.putExtra("myClicked", myClicked);
        // A null or empty speedup leaves the extra out of the intent entirely.
        if (!TextUtils.isEmpty(speedup)) {
            intent.putExtra("speedup", speedup);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);
        // When isShowing is already true, this copy skips all setup, and with primary false its
        // finish reports nothing.
        primary = !isShowing();
        if (!primary) {
            return;
        }
        large = RedPacketRoundManager.getInstance().isFinished();
        startLightRotation(2500);
        reportClick(large, false);
        saveClick();
    }

    /**
     * Keeps today's counts in the record reportClick reads: the date, then the large and the small
     * count separated by a comma.
     */
    private void saveClick() {
        String key = speedupMode ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time";
        // Example: with largeTimes 2 and smallTimes 5, a large packet stores today followed by
        // "3,5" and a small one stores "2,6"; speed-up clicks go under their own key, so the two
        // records count separately.
        MMKV.defaultMMKV().encode(key, String.format(Locale.ENGLISH, "%s%d,%d", today,
                large ? largeTimes + 1 : largeTimes, large ? smallTimes : smallTimes + 1));
    }

    @Override
    public void finishRound(boolean continueHandle) {
        if (reported) {
            return;
        }
        reported = true;
        super.finishRound(continueHandle);
    }

    @Override
    public void finish() {
        if (primary) {
            finishRound(true);
        }
        super.finish();
    }
}
