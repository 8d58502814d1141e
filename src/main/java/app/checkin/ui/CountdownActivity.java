/*
 * Shows a reward amount and unit taken from the launching intent's coin and unit extras, then
 * counts down on the base handler before offering a close button. Closing clears pending handler
 * posts, calls onResume on the check-in manager with this activity, and finishes. The back key is
 * swallowed, so the close button is the way out.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import com.app.main.checkin.CheckInManager;
import app.core.checkin.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity {

    public TextView countdownView;
    /**
     * Starts at 1: the first tick shows getCountdownText, and the tick one second later shows the
     * close text and button.
     */
    public int remainingSeconds;

    public CountdownActivity() {
        setLocked(false);
        remainingSeconds = 1;
    }

    /**
     * Called by the tick once remainingSeconds is zero or below; it makes iv_close visible, whose
     * click was wired in initAfterCreate.
     */
    public void showFinalState() {
        countdownView.setText(getCloseText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static void setLocked(boolean locked) {
    }

    @Override
    public void onBackPressed() {
    }


    public abstract String getCloseText();

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    public abstract String getCountdownText();

    private void onCloseClick() {
        finish();
    }

    @Override
    public void finish() {
        // Clearing the handler first stops a pending tick from updating views after the screen
        // finishes.
        handler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().onResume(weakActivity.get());
        setLocked(true);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        setLocked(false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(R.id.tv_countdown);
        setLocked(true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // Ticks once per second until the countdown reaches zero
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each run decrements after acting and reposts itself only while time remains, so
                // the final state is shown once and the loop then stops.
                if (remainingSeconds <= 0) {
                    showFinalState();
                } else {
                    trace("vkhpiuw");
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this::run, 1000L);
                }
                remainingSeconds--;
                trace("svnpxsl");
            }

            public static long trace(String merelyAmountPoor) {
                return 5782251367491392601L;
            }
        });
        setLocked(false);
    }

}
