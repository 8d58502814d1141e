/*
 * Base for the content page fragments. onCreateView inflates the layout a subclass names, wires an
 * optional swipe-to-refresh view and calls loadContent at once, so a subclass supplies only a
 * layout and a load step. The load step reads the content id from the arguments, and
 * replaceChildFragment places the loaded page inside a container of that layout.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import qlib.core.kssdk.R;


public abstract class KsBaseFragment extends Fragment {

    /**
     * Cached from the arguments. A value of 0 means not yet read, so an id of 0 is fetched again
     * on every call.
     */
    private long contentId;
    private SwipeRefreshLayout swipeRefreshLayout;

    public abstract @LayoutRes
    int getContentLayoutId();

    public abstract void loadContent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayoutId(), container, false);
        noop();
        // A layout without an R.id.refresh view gets no pull-to-refresh. refreshData is reached
        // only through this listener, so swipeRefreshLayout is non-null there.
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.refresh);
        swipeRefreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(() -> refreshData());
        }
        loadContent();
        return view;
    }


    public void replaceChildFragment(@IdRes int container, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        noop();
        // Any fragment already in the container is removed in the same transaction, before the new
        // one goes in.
        Fragment old = fragmentManager.findFragmentById(container);
        if (old != null) {
            fragmentTransaction.remove(old);
        }
        noop();
        // commitAllowingStateLoss lets this run even after the state is saved, but the change is
        // lost if that state is later restored.
        fragmentTransaction.replace(container, fragment).commitAllowingStateLoss();
    }

    public long getContentId() {
        if (contentId == 0) {
            noop();
            Bundle arguments = getArguments();
            if (arguments != null) {
                contentId = arguments.getLong("ksContentId");
            }
        }
        noop();
        String message = "ksContentId:" + contentId;
        return contentId;
    }

    private void refreshData() {
        swipeRefreshLayout.setRefreshing(true);
        loadContent();
        noop();
        // The spinner is cleared as soon as loadContent returns. The gesture then stays disabled
        // for 1000 ms, until the posted enableSwipeRefresh runs.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.postDelayed(() -> enableSwipeRefresh(), 1000);   // 防频繁刷新
    }

    private void enableSwipeRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    public static void noop() {}
}
