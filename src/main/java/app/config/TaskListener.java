/*
 * Callback contract for task start, stop and error events, extending BaseListener.
 */
package app.config;

import app.base.BaseListener;

public interface TaskListener extends BaseListener {

    void onStart();

    void onStop();

    void onError(String message, boolean showWhiteReturn);

}
