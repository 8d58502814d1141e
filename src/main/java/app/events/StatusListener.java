/*
 * Listener for start and stop, each Result event, a failure message and a success code.
 */
package app.events;

import model.Result;

public interface StatusListener {

    void onStart();

    void onEvent(Result event);

    void onStop();

    void onFailure(String error);

    void onSuccess(String code);
}
