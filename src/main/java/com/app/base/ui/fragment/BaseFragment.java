/*
 * Base class for fragments that inflates the layout a subclass names, pads the top view by the
 * status bar height and tracks on-screen state from resume, pause, hide and user-hint callbacks.
 * It also runs a queue of Runnables one at a time, on uiHandler, only while the fragment is
 * visible and, when requiresObserver is true, only while LoginState reports a login.
 * addPendingTask posts a run of the head task 300 ms later, and the task signals completion with
 * scheduleNextTask, which removes it 100 ms later and schedules the next one. taskState, shared by
 * these methods, keeps more than one run from being posted at once.
 */
package com.app.base.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.base.R;
import com.app.base.widget.toolbar.ToolbarView;

import java.util.ArrayList;
import java.util.List;

import app.statusbar.StatusBarUtil;

import app.share.LoginState;

public abstract class BaseFragment extends Fragment {
    /**
     * Created in onCreateView, so the task-scheduling methods need the view to have been created
     * first; onDestroy drops everything still posted on it.
     */
    public Handler uiHandler;
    /**
     * FIFO queue whose head is index 0, removed only by consumePendingTask after it has run.
     */
    private List<Runnable> allTasks;
    /**
     * Last visibility passed through updateVisible or onFragmentVisible; runs of pending tasks
     * wait while it is false.
     */
    public boolean isVisiable;
    /**
     * 0 means idle, 1 means a run of the head task is posted and 2 means the head task has run
     * and awaits consumePendingTask.
     */
    private int taskState;
    /**
     * Set in onCreateView and cleared in onDestroy; while it is null, findViewById returns null.
     */
    public View rootView;

    /**
     * Stays null until initSwipeLayout finds a view with the swipeLayout id.
     */
    public SwipeRefreshLayout swipeLayout;

    public BaseFragment() {
        this.allTasks = new ArrayList<>();
    }

    public abstract
    @LayoutRes
    int getContentLayoutId();

    /**
     * Adds the status bar height to the existing top padding, so calling this twice on one view
     * adds it twice.
     */
    public void applyTopPadding(View topSpaceView) {
        if (topSpaceView == null) {
            return;
        }
        topSpaceView.setPadding(topSpaceView.getPaddingStart()
                , topSpaceView.getPaddingTop() + StatusBarUtil.getStatusBarHeight(getActivity())
                , topSpaceView.getPaddingEnd()
                , topSpaceView.getPaddingBottom());
    }

    /**
     * The return type is inferred from the caller, so a view of the wrong type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        return rootView != null ? rootView.findViewById(resId) : null;
    }

    @Deprecated
    public boolean isStatusBarInset() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Uses ll_toolbar first, then view_toolbar, and falls back to the whole root view.
     */
    public View getTopPaddingView() {
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view == null ? rootView : view;
    }

    /**
     * Falls back to getContext when no activity is attached.
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * True as soon as any one of these holds: not added, detached, no activity, or the activity
     * finishing or destroyed.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        // Nothing is written out.
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the container only supplies layout params, and the fragment
        // manager adds the view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        if (isStatusBarInset() && isToolbarEnabled()) {
            applyTopPadding(getTopPaddingView());
        }
        // The no-argument Handler binds to the looper of the current thread, the main thread
        // during onCreateView.
        this.uiHandler = new Handler();
        // Runs after rootView and the padding exist, so subclasses can look up views here.
        onCreateView(savedInstanceState);
        observeState();
        return rootView;
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    public void observeState() {
        if (!requiresObserver()) {
            return;
        }
        // Bound to the view lifecycle owner, so delivery stops when the view is destroyed.
        LoginState.getInstance().observe(getViewLifecycleOwner(), logined -> {
            onStateObserved(logined);
        });
    }

    /**
     * Null and false are ignored; the first true removes this owner's observers and restarts the
     * task queue.
     */
    private void onStateObserved(Boolean logined) {
        if (logined == null) {
            return;
        }
        if (logined) {
            LoginState.getInstance().removeObserver(getViewLifecycleOwner());
            schedulePendingTask();
        }
    }

    /**
     * When true, tasks also wait for LoginState.isLoggedIn.
     */
    public boolean requiresObserver() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Runs before super while the view lifecycle owner is still available.
        LoginState.getInstance().removeObserver(getViewLifecycleOwner());
        super.onDestroyView();
    }

    public String getFragmentName() {
        return this.getClass().getName();
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // A null token removes every callback and message, including posted runPendingTask and
            // consumePendingTask calls.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void initSwipeLayout() {
        // The layout starts disabled; stopRefresh enables it.
        this.swipeLayout = this.findViewById(R.id.swipeLayout);
        if (this.swipeLayout != null) {
            this.swipeLayout.setEnabled(false);
            this.swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }

    }

    /**
     * Unlike stopRefresh, this has no null check, so initSwipeLayout must have found the layout
     * first.
     */
    public void startRefreshing() {
        this.swipeLayout.measure(0, 0);
        this.swipeLayout.setRefreshing(true);
    }

    public void stopRefresh() {
        if (this.swipeLayout != null) {
            this.swipeLayout.setEnabled(true);
            this.swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Fires onFragmentVisible only on a change; for example, onResume while already visible does
     * nothing.
     */
    private void updateVisible(boolean isOnScreen) {
        if (isVisiable != isOnScreen) {
            isVisiable = isOnScreen;
            onFragmentVisible(isVisiable);
        }
    }

    /**
     * Resetting taskState to 0 on refusal lets a later schedulePendingTask, from visibility or
     * login, post again.
     */
    private boolean canRunPendingTask() {
        if (isVisiable && allTasks.size() > 0
                && (!requiresObserver() || LoginState.getInstance().isLoggedIn())) {
            return true;
        }
        taskState = 0;
        return false;
    }

    /**
     * Returns null if the layout has no view_toolbar; the back icon is set only when backEnabled
     * is true.
     */
    public ToolbarView setToolbar(String title, boolean backEnabled, @DrawableRes int back) {
        ToolbarView view = findViewById(R.id.view_toolbar);
        if (view != null) {
            TextView titleTv = view.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (backEnabled) {
                view.setBackIcon(back, v -> onBackClicked(v));
            }
        }
        return view;
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int mainRes) {
        ToolbarView view = findViewById(R.id.view_toolbar);
        if (view != null) {
            view.setMenuItemClickListener(listener, mainRes);
        }
    }

    /**
     * Posts only from state 0, so calls made while a run is posted or the head awaits consumption
     * add no duplicate post; an empty queue resets the state.
     */
    public void schedulePendingTask() {
        if (!allTasks.isEmpty()) {
            if (taskState == 0) {
                taskState = 1;
                uiHandler.postDelayed(() -> {
                    runPendingTask();
                }, 300);
            }
        } else {
            taskState = 0;
        }
    }

    /**
     * Without this call the head task is never removed and taskState stays 2, so no later task
     * runs.
     */
    public void scheduleNextTask() {
        uiHandler.postDelayed(() -> {
            consumePendingTask();
        }, 100);
    }

    private void consumePendingTask() {
        // Ignored unless the head task has run, so extra calls do not drop further tasks.
        if (taskState == 2) {
            if (allTasks.size() > 0) {
                try {
                    allTasks.remove(0);
                } catch (Exception exception) {
                }
            }
            // The next task starts about 400 ms after scheduleNextTask: 100 ms here plus the 300
            // ms delay in schedulePendingTask.
            taskState = 0;
            schedulePendingTask();
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // Resolves against no theme when the fragment has no activity.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Example: adding A and B while visible runs A after 300 ms; once A calls scheduleNextTask, A
     * is removed 100 ms later and B runs 300 ms after that.
     */
    public void addPendingTask(Runnable task) {
        allTasks.add(task);
        schedulePendingTask();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    private void runPendingTask() {
        if (canRunPendingTask()) {
            // Set before running, so addPendingTask calls from inside the task only queue the new
            // task. If the task throws, the state returns to 0 with the task still at the head, so
            // the next schedule runs it again.
            taskState = 2;
            try {
                Runnable task = allTasks.get(0);
                task.run();
            } catch (Exception exception) {
                taskState = 0;
            }
        }
    }

    /**
     * rootView must be a ViewGroup for the cast.
     */
    public void removeRootChild(View child) {
        if (rootView != null && child != null) {
            ((ViewGroup) rootView).removeView(child);
        }
    }

    /**
     * Subclasses that override this must call super, or becoming visible no longer restarts the
     * queue.
     */
    public void onFragmentVisible(boolean visible) {
        isVisiable = visible;
        if (isVisiable) {
            schedulePendingTask();
        }
    }

    /**
     * Returns null when the id is not found in rootView.
     */
    public TextView setTextView(@IdRes int resId, CharSequence charSequence) {
        TextView cacheSize = this.findViewById(resId);
        if (cacheSize != null) {
            cacheSize.setText(charSequence);
        }
        return cacheSize;
    }
}
