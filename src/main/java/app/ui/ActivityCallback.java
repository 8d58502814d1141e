/*
 * Declares the callbacks a UI host implements to report progress, results, messages and errors,
 * and to expose its Android Activity.
 */
package app.ui;

import android.app.Activity;

public interface ActivityCallback {
    void onProgress(int percent, String label);

    void onResult(boolean state, String status);

    void onStop2();

    Activity getActivity2();

    void onStart();

    void showMessage(String label, String range);

    void showError(String message);

    void dismissDialog();
}
