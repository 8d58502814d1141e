/*
 * Shows one shared text tip over an activity's content view for six seconds. showTip posts to the
 * UI thread, attaches the singleton to the content view, sets the text and calls updateState,
 * which re-adds the overlay, swallows touches and schedules release. dismiss or the timer removes
 * the view, and because the instance is shared, a new tip replaces any tip still showing.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.scanner.base.R;

/**
 * 提示
 **/
public class TipOverlay extends BaseOverlay {

    private static volatile TipOverlay instance;
    private TextView tipView;

    /**
     * 单例模式
     */
    private TipOverlay() {}

    /**
     * 获取实例
     */
    public static TipOverlay getInstance() {
        // Double-checked locking over the volatile field creates the instance once, even if
        // several threads call this together.
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    /**
     * 显示提示
     */
    public void showTip(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (contentView == null) return;
                TipOverlay tipOverlay = TipOverlay.getInstance();
                tipOverlay.showTipIn(contentView, tip);
                tipOverlay.updateState(STATE_START);
            }
        });
    }

    /**
     * 显示提示
     */
    public void showTipIn(ViewGroup attachTo, String tip) {
        attach(attachTo);
        // Appending an empty string turns a null tip into the text "null" rather than passing
        // null.
        tipView.setText(tip + "");
    }

    @Override
    public void release() {
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
        }
    }

    @Override
    public void updateState(int state) {
        // The always-true listener consumes every touch on the overlay, so views under the tip get
        // no input while it shows.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the view from whatever parent holds it lets the same view be
                    // re-added here, including after a tip shown elsewhere. Index 1 requires the
                    // parent to already hold at least one child.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Release runs 6000 ms after each update.
            scheduler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    release();
                }
            }, 1000 * 6);
        }
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = rootView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void dismiss(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay.getInstance().release();
            }
        });
    }
}
