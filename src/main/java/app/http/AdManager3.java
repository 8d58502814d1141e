/*
 * Blocks a caller until one request answers: the same object is passed to the request as its
 * response and error listener, the queue calls onResponse or onErrorResponse, and get wakes up.
 * All state is guarded by the object's monitor, and every callback calls notifyAll so waiting get
 * calls check it again. An error always wins over a result. A cancel ends the wait with
 * InterruptedException, and a timed wait that runs out throws TimeoutException.
 */
package app.http;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.net.error.RequestError;
import app.request.JsonRequests;

/**
 * Waits for the answer of one request: pass it as both the response and the error listener, add
 * the request to the queue, then call {@link #get()} off the main thread.
 */
public class AdManager3<T> implements Future<T>, JsonRequests.ResponseListener<T>, JsonRequests.ErrorListener {

    /**
     * Kept apart from result so that a null response still counts as an answer.
     */
    private boolean resultReceived = false;
    private T result;
    private RequestError exception;
    private boolean cancelled = false;

    public static <E> AdManager3<E> create() {
        return new AdManager3<E>();
    }

    private AdManager3() {
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        cancelled = true;
        notifyAll();
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        // With no timeout doGet waits until done, so a TimeoutException cannot come out of it
        // here.
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is turned into milliseconds, so get(2, SECONDS) waits at most 2000 ms; zero
        // or a negative value does not wait at all.
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (resultReceived) {
            return result;
        }
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long now = System.currentTimeMillis();
            long deadline = now + timeoutMs;
            // The clock is read again after each wait because wait can return early on a notifyAll
            // or spuriously, and only the time left is waited.
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (!resultReceived) {
            if (cancelled) {
                throw new InterruptedException();
            }
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || exception != null || isCancelled();
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(RequestError error) {
        exception = error;
        notifyAll();
    }
}
