/*
 * Base for overlays that inflate one loading layout and place it over a parent view. Subclasses
 * decide how the view is added and how it reacts to state changes. Delayed work goes through the
 * shared handler and is kept in pendingTask so release can cancel it.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ads.factory.LockedHandler;

import sdk.scanner.base.R;

/**
 * 级联Loading基础类
 **/
public abstract class BaseOverlay {
    public static final int STATE_START = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public View rootView;
    public LockedHandler scheduler;
    public Runnable pendingTask;

    public BaseOverlay() {
        scheduler = new LockedHandler();
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The parent's context must be an Activity or this cast throws; both references are weak.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        if (rootView == null)
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
    }

    public abstract void updateState(int state);

    public abstract void release();
}
