/*
 * Runs a Callable on a shared pool thread and posts its outcome to the main thread's handler.
 * Exactly one of the two callbacks gets posted: the result or the error Runnable.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import consumer.ListConsumer;

/**
 * Runs a load off the main thread and hands its result back on the main thread.
 */
public final class AsyncTasks {

    /**
     * A cached pool creates threads as they are needed and reuses idle ones; the number of
     * concurrent tasks has no bound.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Bound to the main looper, so everything posted through it runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncTasks() {
    }

    /**
     * Calls task on a pool thread. Its result goes to onResult on the main thread; if task throws,
     * onError runs on the main thread instead. Returns onResult, which callers keep as the handle
     * of the running load.
     */
    public static <T> ListConsumer<T> runAsync(Runnable onError, Callable<T> task, ListConsumer<T> onResult) {
        EXECUTOR.execute(() -> {
            try {
                T result = task.call();
                // The result is posted even when it is null; only a null onResult is skipped.
                MAIN.post(() -> {
                    if (onResult != null) {
                        onResult.accept(result);
                    }
                });
            } catch (Exception e) {
                // Only Exception is caught. An Error thrown by task reaches neither callback.
                e.printStackTrace();
                if (onError != null) {
                    MAIN.post(onError);
                }
            }
        });
        // Gives back the same onResult object that was passed in. Nothing is tracked or
        // cancellable through it.
        return onResult;
    }
}
