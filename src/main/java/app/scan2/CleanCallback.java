package app.scan2;

/**
 * Callbacks from FileDeleteTask, each posted through DeviceOptimizer.postToMainThread.
 */
public interface CleanCallback {
    void onStart();
    void onComplete();
}
