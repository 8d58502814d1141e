package app.events;

import result.Result;

public interface StatusListener {

    void onStart();

    void onEvent(Result event);

    void onStop();

    void onFailure(String error);

    void onSuccess(String code);
}
