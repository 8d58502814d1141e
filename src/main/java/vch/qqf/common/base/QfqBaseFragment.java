/*
 * Derives one visibility flag from three fragment signals (resumed, not hidden, user-visible hint)
 * and tells subclasses only when that flag changes.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment that reports when it becomes visible to the user or stops being so: resumed and not
 * hidden (e.g. the selected tab), versus paused or hidden.
 */
public abstract class QfqBaseFragment extends Fragment {

    /**
     * Whether the fragment is visible to the user now.
     */
    public boolean isVisible;

    /**
     * Called each time the visibility changes.
     */
    public void onFragmentVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause always counts as not visible, without recomputing from the other signals.
        setFragmentVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    private void updateVisible() {
        // All three must hold; e.g. resumed and not hidden but with a false hint (an unselected
        // pager page) gives false.
        setFragmentVisible(isResumed() && !isHidden() && getUserVisibleHint());
    }

    private void setFragmentVisible(boolean visible) {
        // Repeated calls with the same value are dropped, so onFragmentVisible fires once per
        // change, not once per lifecycle callback.
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        onFragmentVisible(visible);
    }
}
