/*
 * Shows the loading layout over a parent view and, 250 ms after a state update, switches its
 * progress view to a success or failure animation. attach must run first so that the views and
 * references exist.
 */
package ui.overlay;

import android.view.ViewGroup;

import sdk.scanner.base.R;
import sdk.scanner.base.widget.loading.view.LoadingProgressView;

/**
 * 级联loading
 **/
public class LoadingOverlay extends BaseOverlay {

    private LoadingProgressView progressView;

    @Override
    public void updateState(int state) {
        // Only the latest delayed task is kept in pendingTask for release to cancel. STATE_START
        // matches no case, so for it the task does nothing and only the view is added.
        scheduler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check keeps a repeated success update from replaying
                                // the animation.
                                if (progressView.getStatus() != LoadingProgressView.Status.LoadSuccess) {
                                    progressView.setStatus(LoadingProgressView.Status.LoadSuccess);
                                    progressView.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != LoadingProgressView.Status.LoadFail) {
                                    progressView.setStatus(LoadingProgressView.Status.LoadFail);
                                    progressView.showFail();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250);

        // The view is added only if it is not already attached, so repeated updates add it once.
        // It goes in at index 1, above the parent's first child, which requires the parent to hold
        // at least one child.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() == null) {
                        parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        progressView = rootView.findViewById(R.id.progress);
    }

    @Override
    public void release() {
        // Cancels the pending status change before the view is taken down.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }

        if (progressView != null)
            progressView.clearAnimation();

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(rootView);
                }
            });
        }
    }
}
