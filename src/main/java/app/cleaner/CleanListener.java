/*
 * Callback pair bracketing a clean run, posted to the main thread by CleanTask. onFinish can
 * arrive without onStart when the path list is null.
 */
package app.cleaner;

public interface CleanListener {
    void onStart();

    void onFinish();
}
