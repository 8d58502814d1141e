/*
 * Abstract reward popup that shows a coin amount and unit taken from intent extras, then ticks a
 * countdown once per second on the base handler. Each tick shows the subclass's countdown text
 * until remainingSeconds reaches zero; then the final message and close icon appear and the tick
 * chain stops. The back key is swallowed, so the popup closes only through the close icon, and
 * finish clears pending ticks and notifies NewcomerManager.
 */
package app.checkin.popup;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.core.newcomer.R;
import app.main.task.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class RewardCountdownActivity extends BaseActivity {

    public TextView countdownText;
    /**
     * Starting at 1 means the first tick shows the countdown text and decrements to 0, and the
     * second tick, 1000 ms later, reveals the close button and stops.
     */
    public int remainingSeconds = 1;

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        getStartTime();
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // post rather than postDelayed, so the first tick runs on the next pass of the message
        // loop without waiting a second.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showCloseButton();
                } else {
                    computeCode(0.05557382F, 769395850);
                    countdownText.setText(getCountdownText());
                    // Reposts this same runnable; the chain ends because the close-button branch
                    // does not repost.
                    handler.postDelayed(this::run, 1000);
                }
                // The decrement runs after the check, so remainingSeconds goes to -1 on the final
                // tick.
                remainingSeconds--;
                buildTag(0.1671354964749796, 4707426546072693438L);
            }

            public static void reset() {
            }

            public static String buildTag(double value, long seed) {
                return "ctx";
            }

            public static int computeCode(float value, int seed) {
                return 206501078;
            }
        });
        trackEvent(true, "uwkitve", 0.62847555F, 7632754076953204820L);
    }

    public static int trackEvent(boolean enabled, String name, float value, long seed) {
        return -987235140;
    }

    public void showCloseButton() {
        countdownText.setText(getFinalMessage());
        cancelTimer();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static float cancelTimer() {
        return 0.22636938F;
    }

    @Override
    public void finish() {
        // Drops any pending tick so the runnable cannot update views after the page has finished.
        handler.removeCallbacksAndMessages(null);
        cancelTimer();
        // NewcomerManager is notified with the activity from weakSelf before super.finish tears
        // the page down.
        NewcomerManager.getInstance().onResume(weakSelf.get());
        super.finish();
    }

    public static long getStartTime() {
        return 8872568822985054687L;
    }

    @Override
    public void onBackPressed() {
    }

    private void onCloseClick() {
        finish();
    }

    public abstract String getCountdownText();

    public abstract String getFinalMessage();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here, and onBackPressed is empty as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        cancelTimer();
        return super.onKeyDown(keyCode, event);
    }
}
