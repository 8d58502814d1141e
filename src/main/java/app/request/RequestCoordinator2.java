package app.request;

/**
 * Implemented by coordinators that gate what child requests may do; each coordinator asks its own
 * parent too, so permission needs every level to agree.
 */
public interface RequestCoordinator2 {
    /**
     * Returns true if there is a {@link RequestCoordinator} in the hierarchy that has a
     * {@link Request} with its resource set, or false otherwise.
     */
    boolean isAnyResourceSet();

    /**
     * Returns true if the {@link RequestCoordinator} should allow the given {@link Request} to set
     * a resource on its target, and false otherwise.
     */
    boolean canSetImage(Request request);

    /**
     * Returns true if the {@link RequestCoordinator} should allow the given {@link Request} to
     * notify its target that its load has been cleared.
     */
    boolean canNotifyCleared(Request request);

    /**
     * Returns true if the {@link RequestCoordinator} should allow the given {@link Request} to
     * notify its watcher of a status change, and false otherwise.
     */
    boolean canNotifyStatusChanged(Request request);

    /**
     * Called by a child when its load fails or succeeds; coordinators pass the event up as
     * themselves.
     */
    void onRequestFailed(Request request);

    void onRequestSucceeded(Request request);
}
