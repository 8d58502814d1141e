/*
 * Base for loading overlays. attach keeps weak references to the parent and its hosting Activity
 * and inflates a single loading layout. Subclasses show that layout in setState and remove it in
 * hide. Subclasses also share taskRunner and pendingTask to schedule delayed work and cancel it.
 */
package app.ui.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.sdk.core.R;

import ads2.DelayedTask;

public abstract class BaseLoadingView {

    public static final int STATE_PENDING = 1;       // loading
    public static final int STATE_SUCCESS = 2;       // load success
    public static final int STATE_FAILED = 3;        // load failed

    public View loadingView;
    public DelayedTask taskRunner = new DelayedTask();
    public Runnable pendingTask;
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;

    /**
     * This is used while binding loading-view on ViewGroup.
     */
    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The parent must be non-null and its context must be an Activity, or the cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // The layout is inflated only once per instance, so later attach calls reuse the same
        // view. Because the root is null, its layout params come from whoever adds it.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(
                    R.layout.qfq_view_loading, null);
        }
    }

    /**
     * Call set the state.
     */
    public abstract void setState(int state);

    /**
     * Call to dismiss the view.
     */

    public abstract void hide();

}
