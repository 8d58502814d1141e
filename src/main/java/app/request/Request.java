package app.request;

/**
 * One image load. Coordinators query these states on every call instead of caching them, so
 * answers must reflect the current state.
 */
public interface Request {

    /**
     * Starts a load.
     */
    void begin();

    /**
     * Stops any current pending loads.
     */
    void clear();

    /**
     * Returns true if this request is running a load.
     */
    boolean isRunning();

    /**
     * Returns true if this request has completed loading a resource.
     */
    boolean isComplete();

    /**
     * Returns <code>true</code> if a resource has been loaded and set on the target.
     */
    boolean isResourceSet();

    /**
     * Returns <code>true</code> if this request has been cancelled.
     */
    boolean isCancelled();

    /**
     * Returns <code>true</code> if this request has failed.
     */
    boolean isFailed();

    /**
     * Release any resources held by this request.
     */
    void recycle();

    /**
     * Returns <code>true</code> if this request is equivalent to another request.
     */
    boolean isEquivalentTo(Request request);
}
