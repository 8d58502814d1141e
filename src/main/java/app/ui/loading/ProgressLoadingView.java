/*
 * Shows the loading layout over a parent and, after a short delay, switches its progress indicator
 * to a success or failure display. setState adds the view and schedules the status change, and
 * hide cancels that change and removes the view. attach must run first so that loadingView,
 * progressBar and both references exist.
 */
package app.ui.loading;

import android.view.ViewGroup;

import app.sdk.core.ads.popup.view.ProgressIndicator;
import app.sdk.core.R;

public class ProgressLoadingView extends BaseLoadingView {
    private ProgressIndicator progressBar;


    public ProgressLoadingView() {
        resetState();
    }

    @Override
    public void hide() {
        // Cancelling first stops a scheduled success or failure update from running after the
        // overlay is gone.
        if (pendingTask != null && taskRunner != null) {
            taskRunner.cancel(pendingTask);
        }
        resetState();

        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        // View removal is posted to the UI thread because the view hierarchy may only change
        // there; activityRef was set in attach together with parentRef.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(loadingView);
                }
            });
        }
    }


    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        resetState();
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void setState(final int state) {
        // The status change is wrapped in a Runnable so it can be delayed and cancelled.
        // STATE_PENDING changes nothing, so the indicator stays as it is.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case BaseLoadingView.STATE_PENDING:
                        break;
                    case BaseLoadingView.STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressIndicator.Status status = getProgressBar().getStatus();
                                // Comparing with the current status skips showSuccess when success
                                // is already shown, so repeated STATE_SUCCESS calls do not replay
                                // it.
                                if (status != ProgressIndicator.Status.LoadSuccess) {
                                    getProgressBar().setStatus(ProgressIndicator.Status.LoadSuccess);
                                    getProgressBar().showSuccess();
                                }
                            }
                        });
                        break;
                    case BaseLoadingView.STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressIndicator.Status status = getProgressBar().getStatus();
                                if (status != ProgressIndicator.Status.LoadFail) {
                                    getProgressBar().setStatus(ProgressIndicator.Status.LoadFail);
                                    getProgressBar().showFailure();
                                }
                            }
                        });
                        break;
                }
            }
        };

        // The 250 ms delay means that a hide within that window cancels the update before it
        // appears.
        taskRunner.postDelayed(pendingTask, 250);
        resetState();

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is added only when it has no parent, because adding a view that
                    // already has one throws. Index 1 places it after the first child and needs at
                    // least one existing child.
                    if (loadingView.getParent() == null) {
                        parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
        resetState();
    }

    /**
     * The body is empty, so each call leaves all state unchanged.
     */
    public static void resetState() {

    }

    private ProgressIndicator getProgressBar() {
        return progressBar;
    }
}
