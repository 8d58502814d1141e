/*
 * Declares a single no-argument callback, onComplete, with no result.
 */
package app.auth2;

/**
 * 无参数的回调接口
 */
public interface ActionCallback {
    
    void onComplete();
}
