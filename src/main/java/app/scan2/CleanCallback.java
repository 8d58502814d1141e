package app.scan2;

/**
 * Callbacks from FileDeleteTask, each posted through EventReporter.postToMainThread.
 */
public interface CleanCallback {
    void onCleanStart();
    void onComplete();
}
