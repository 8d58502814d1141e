/*
 * A single shared instance that shows a text tip over an Activity's content area, blocks touches
 * beneath it and removes itself after six seconds. showFromActivity finds the content view and
 * attaches and sets the text through showTip. setState then adds the overlay and schedules hide,
 * while showOn and hide remove it early.
 */
package app.ui.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.R;

public class TipLoadingView extends BaseLoadingView {
    private static volatile TipLoadingView instance = null;
    private TextView tipView;

    private TipLoadingView() {

    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock, and the second check stops two threads from each creating
     * one.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    @Override
    public void hide() {
        // This cancels the scheduled auto-hide, so the timer does not fire again after a manual
        // removal.
        if (pendingTask != null && taskRunner != null) {
            taskRunner.cancel(pendingTask);
        }

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is removed from whatever parent it currently has, which may differ
                    // from parentRef after it has moved.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void showFromActivity(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the container holding the Activity's own layout. If it
                // is null, the call ends without showing anything.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }

                TipLoadingView loadingView = TipLoadingView.getInstance();
                loadingView.showTip(parent, tip);
                // setState does not read this value; the call adds the overlay and starts the
                // six-second timer.
                loadingView.setState(TipLoadingView.STATE_PENDING);
            }
        });
    }


    /**
     * Posts hide of the shared tip to the activity's UI thread, which removes the overlay and
     * cancels its timer.
     */
    public void showOn(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView loadingView = TipLoadingView.getInstance();
                loadingView.hide();
            }
        });
    }

    @Override
    public void setState(int state) {
        // Consume all touches while the tip is shown.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Each call removes the view from any old parent and re-adds it at index 1, so a tip shown
        // on another Activity moves there. The new parent must already hold at least one child.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detach from any previous parent.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }

                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // pendingTask is replaced on each call, and hide cancels whichever task is current.
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            };
            // Hide the tip after 6 seconds.
            taskRunner.postDelayed(pendingTask, 6 * 1000);
        }
    }

    public void showTip(final ViewGroup parent, String tip) {
        attach(parent);
        // Concatenating with an empty string turns a null tip into the literal text "null".
        tipView.setText("" + tip);
    }
}
