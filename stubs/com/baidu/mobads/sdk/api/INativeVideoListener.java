// Stand-in for the Baidu ad SDK (com.baidu.mobads): video events of a native video view.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
