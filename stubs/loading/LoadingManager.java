// Stand-in for the Gloading page-status library: shows a status view over an activity while an ad loads.
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LoadingManager {
    public static final int STATUS_LOADING = 1;
    private static ViewCreator defaultCreator;
    private static final LoadingManager INSTANCE = new LoadingManager();

    /** Creates the status view shown over a page while it loads, fails or is empty. */
    public interface ViewCreator {
        View createView(AdCloseListener holder, View convertView, int status);
    }

    public static void initDefault(ViewCreator creator) {
        defaultCreator = creator;
    }

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    /** A status holder bound to the activity; nothing is shown until start is called. */
    public AdCloseListener createListener(Activity activity) {
        return new AdCloseListener(activity);
    }

    /** The page whose status is shown, and its retry task. */
    public static class AdCloseListener {
        private final Activity activity;
        private View statusView;
        private Runnable retryTask;

        AdCloseListener(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRunnable() {
            return retryTask;
        }

        public void setRunnable(Runnable retryTask) {
            this.retryTask = retryTask;
        }

        /** Shows the loading status over the activity's content. */
        public void start() {
            if (activity == null || defaultCreator == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View view = defaultCreator.createView(this, statusView, STATUS_LOADING);
            if (view != null && view.getParent() == null) {
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            statusView = view;
        }

        /** Removes the status view again. */
        public void close() {
            if (statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
        }
    }
}
