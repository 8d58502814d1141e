/*
 * Keeps the inflated root view from onCreateView until onDestroyView, and runs the subclass's
 * one-argument onCreateView hook from onViewCreated so the hook sees a view that findViewById can
 * search. A null root view marks the page's view as gone, which both findViewById and
 * isFragmentDestory rely on.
 */
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment built from one layout: subclasses name the layout and set up their views in
 * onCreateView(Bundle), which runs once the view exists.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    private View rootView;

    /**
     * The page layout.
     */
    public abstract int getContentLayoutId();

    /**
     * Sets up the page; findViewById works from here on.
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreateView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not held; later lookups return null.
        rootView = null;
    }

    /**
     * A view of the page, or null when it has none or the page view is gone.
     */
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * True once the page can no longer be used: not added, its view gone, or its activity
     * finishing.
     */
    public boolean isFragmentDestory() {
        FragmentActivity activity = getActivity();
        // Any one condition is enough; e.g. a finishing activity gives true even while the
        // fragment is still added.
        return activity == null || activity.isFinishing() || !isAdded() || rootView == null;
    }
}
