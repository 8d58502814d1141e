/*
 * Callback contract that reports a named action, optionally with a boolean flag, alongside the
 * Activity it concerns.
 */
package ads.sdk;

import android.app.Activity;

/**
 * 带 Activity 上下文的动作回调
 */
public interface AdActionListener {
    void onAction(Activity activity, String action);
    void onActionWithFlag(Activity activity, String action, boolean flag);
}
