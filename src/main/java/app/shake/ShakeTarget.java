/*
 * Contract for an object that supplies a View to shake and lets callers start the shake, reset the
 * view and query an active flag.
 */
package app.shake;

import android.view.View;

/**
 * 支持抖动的view接口
 */
public interface ShakeTarget {
    /**
     * 获取需要抖动的view
     */
    View getView();

    /**
     * 重置view状态
     */
    void reset();

    boolean isActive();

    /**
     * 开始抖动
     */
    void start();
}
