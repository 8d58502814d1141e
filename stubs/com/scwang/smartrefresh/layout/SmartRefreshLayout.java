// Stand-in for the SmartRefreshLayout library: pull-to-refresh on androidx SwipeRefreshLayout (no pull-up load).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refreshapi.RefreshHost;
import refreshlistener.RefreshLoadMoreListener;

/** The method names are the ones the callers use. A pull down refreshes; nothing loads more. */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshHost {
    private RefreshLoadMoreListener listener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the refresh and load-more listener. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        this.listener = listener;
        setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    /** Ends the refresh: the spinner is hidden. */
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    /** Ends a load-more; none is ever running here. */
    public SmartRefreshLayout finishLoadMore() {
        return this;
    }

    /** Starts a refresh as a pull would: shows the spinner and tells the listener. */
    public boolean autoRefresh() {
        if (listener == null) {
            return false;
        }
        setRefreshing(true);
        listener.onRefresh(this);
        return true;
    }
}
