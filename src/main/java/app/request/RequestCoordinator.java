/*
 * Coordinates a primary request with a secondary one that runs after it. Status queries answer
 * from the primary until it fails, then from the secondary. A callback from any request other than
 * the secondary starts the secondary if it is idle, and only the secondary's outcome is passed up
 * to the parent. setRequests must run before any other method, since both fields are used without
 * null checks.
 */
package app.request;

import androidx.annotation.Nullable;

public final class RequestCoordinator implements RequestCoordinator2, Request {
    /**
     * May be null for a top-level coordinator, in which case every parent check passes and results
     * are not forwarded.
     */
    @Nullable private final RequestCoordinator2 parentCoordinator;
    private Request primaryRequest;
    private Request secondaryRequest;

    public RequestCoordinator(@Nullable RequestCoordinator2 parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public boolean canSetImage(Request request) {
        // Requires both the parent's consent for this whole coordinator and that the caller is the
        // request currently in charge.
        return parentCanSetImage() && matchesPrimaryOrFallback(request);
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        return parentCanNotifyCleared() && matchesPrimaryOrFallback(request);
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        return parentCanNotifyStatusChanged() && matchesPrimaryOrFallback(request);
    }

    private boolean parentCanSetImage() {
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    private boolean parentCanNotifyCleared() {
        return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }

    private boolean matchesPrimaryOrFallback(Request request) {
        // The primary always matches; the secondary matches only once the primary has failed, so a
        // secondary that finishes early cannot set its image while the primary is still loading.
        return request.equals(primaryRequest)
                || (primaryRequest.isFailed() && request.equals(secondaryRequest));
    }

    @Override
    public void begin() {
        // Only the primary is started here; the secondary is started later from the request
        // callbacks.
        if (!primaryRequest.isRunning()) {
            primaryRequest.begin();
        }
    }

    @Override
    public void clear() {
        // The primary is always cleared, while the secondary is cleared only when it is running.
        primaryRequest.clear();

        if (secondaryRequest.isRunning()) {
            secondaryRequest.clear();
        }
    }

    @Override
    public boolean isRunning() {
        // For example, with a failed primary and a running secondary, this returns true from the
        // secondary.
        return (primaryRequest.isFailed() ? secondaryRequest : primaryRequest).isRunning();
    }

    @Override
    public boolean isComplete() {
        return (primaryRequest.isFailed() ? secondaryRequest : primaryRequest).isComplete();
    }

    @Override
    public boolean isResourceSet() {
        return (primaryRequest.isFailed() ? secondaryRequest : primaryRequest).isResourceSet();
    }

    @Override
    public boolean isCancelled() {
        return (primaryRequest.isFailed() ? secondaryRequest : primaryRequest).isCancelled();
    }

    @Override
    public boolean isFailed() {
        // Failure is reported only when both requests have failed, because a failed primary still
        // leaves the secondary to try.
        return primaryRequest.isFailed() && secondaryRequest.isFailed();
    }

    @Override
    public void recycle() {
        primaryRequest.recycle();
        secondaryRequest.recycle();
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Equivalence needs the other object to be a RequestCoordinator with pairwise equivalent
        // primary and secondary requests; any other type gives false.
        if (other instanceof RequestCoordinator) {
            RequestCoordinator second = (RequestCoordinator) other;
            return primaryRequest.isEquivalentTo(second.primaryRequest)
                    && secondaryRequest.isEquivalentTo(second.secondaryRequest);
        }
        return false;
    }

    @Override
    public void onRequestSucceeded(Request request) {
        // Any request other than the secondary returns early after starting it, so the parent
        // hears only about the secondary's success.
        if (!request.equals(secondaryRequest)) {
            // Start the secondary request unless it is already running
            if (!secondaryRequest.isRunning()) {
                secondaryRequest.begin();
            }
            return;
        }

        if (parentCoordinator != null) {
            parentCoordinator.onRequestSucceeded(this);
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        // True if an ancestor reports a set resource or this coordinator's active request has one.
        return parentIsAnyResourceSet() || isResourceSet();
    }

    @Override
    public void onRequestFailed(Request request) {
        // A failure of the primary starts the secondary unless it is already running; only the
        // secondary's failure goes to the parent.
        if (!request.equals(secondaryRequest)) {
            if (!secondaryRequest.isRunning()) {
                secondaryRequest.begin();
            }
            return;
        }

        if (parentCoordinator != null) {
            parentCoordinator.onRequestFailed(this);
        }
    }

    /**
     * Sets the two requests this coordinator will coordinate.
     *
     * @param primary The primary request.
     * @param secondary The secondary request.
     */
    public void setRequests(Request primary, Request secondary) {
        this.primaryRequest = primary;
        this.secondaryRequest = secondary;
    }

    private boolean parentIsAnyResourceSet() {
        // With no parent this is false, leaving the answer to isResourceSet.
        return parentCoordinator != null && parentCoordinator.isAnyResourceSet();
    }
}
