/*
 * Callback contract that passes on an activity result's request code and its data intent.
 */
package app.callback;

import android.content.Intent;

/**
 * Activity 结果回调
 */
public interface OnActivityResultListener {
    void handleResult(int requestCode, Intent data);
}
