/*
 * Runs a thumbnail request beside a full request so a quick preview can show until the full result
 * arrives. The thumbnail may set its image and notify status only while the full request has not
 * set its resource, and only the full request may notify a clear. Most status answers come from
 * the full request alone. Success or failure of the full request is passed to the parent, and a
 * full failure also clears an unfinished thumbnail. setRequests must run before begin and the
 * other status methods.
 */
package app.request;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class ThumbnailRequestCoordinator implements RequestCoordinator2, Request {
    @Nullable private final RequestCoordinator2 parentCoordinator;
    private Request fullRequest;
    private Request thumbRequest;
    /**
     * Set by begin and reset by clear; begin checks it again before starting the full request.
     */
    private boolean isRunning;

    @VisibleForTesting
    public ThumbnailRequestCoordinator() {
        // A null parent makes every parent check pass and stops results going further up.
        this(null);
    }

    public ThumbnailRequestCoordinator(@Nullable RequestCoordinator2 parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public boolean canSetImage(Request request) {
        // For example, once the full request has set its resource, the thumbnail is refused while
        // the full request is still allowed.
        return parentCanSetImage() && (request.equals(fullRequest) || !fullRequest.isResourceSet());
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        // Only the full request may notify a clear, so a thumbnail clear never reaches the target
        // as one.
        return parentCanNotifyCleared() && request.equals(fullRequest);
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        return parentCanNotifyStatusChanged() && (request.equals(fullRequest) || !fullRequest.isResourceSet());
    }

    @Override
    public boolean isAnyResourceSet() {
        return parentIsAnyResourceSet() || isResourceSet();
    }

    @Override
    public void begin() {
        isRunning = true;
        // The thumbnail is skipped when the full request is already complete, as a preview would
        // be drawn and then replaced at once.
        if (!fullRequest.isComplete() && !thumbRequest.isRunning()) {
            thumbRequest.begin();
        }
        // The flag is read again because clear() sets it to false; if starting the thumbnail leads
        // to clear() on this coordinator, the full request is not started.
        if (isRunning && !fullRequest.isRunning()) {
            fullRequest.begin();
        }
    }

    @Override
    public void clear() {
        // Resetting the flag first lets begin see the stop.
        isRunning = false;
        thumbRequest.clear();
        fullRequest.clear();
    }

    @Override
    public boolean isRunning() {
        return fullRequest.isRunning();
    }

    @Override
    public boolean isComplete() {
        // Either request completing counts, so a finished thumbnail makes this true while the full
        // load is still going.
        return fullRequest.isComplete() || thumbRequest.isComplete();
    }

    @Override
    public boolean isResourceSet() {
        return fullRequest.isResourceSet() || thumbRequest.isResourceSet();
    }

    @Override
    public boolean isCancelled() {
        return fullRequest.isCancelled();
    }

    @Override
    public boolean isFailed() {
        // Only the full request decides whether this coordinator has failed.
        return fullRequest.isFailed();
    }

    @Override
    public void recycle() {
        fullRequest.recycle();
        thumbRequest.recycle();
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator second = (ThumbnailRequestCoordinator) other;
            // Compares each slot null-safely: two null slots match, and a non-null slot must be
            // equivalent to the other's.
            return (fullRequest == null
                    ? second.fullRequest == null
                    : fullRequest.isEquivalentTo(second.fullRequest))
                    && (thumbRequest == null
                    ? second.thumbRequest == null
                    : thumbRequest.isEquivalentTo(second.thumbRequest));
        }
        return false;
    }

    @Override
    public void onRequestSucceeded(Request request) {
        // Thumbnail successes stop here and are never passed up.
        if (!request.equals(fullRequest)) {
            return;
        }

        if (parentCoordinator != null) {
            parentCoordinator.onRequestSucceeded(this);
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        // A thumbnail failure is ignored, so the full request can still succeed.
        if (request.equals(thumbRequest)) {
            return;
        }

        if (parentCoordinator != null) {
            parentCoordinator.onRequestFailed(this);
        }

        // Drop the thumbnail request unless it has already completed
        if (!thumbRequest.isComplete()) {
            thumbRequest.clear();
        }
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

    private boolean parentIsAnyResourceSet() {
        return parentCoordinator != null && parentCoordinator.isAnyResourceSet();
    }

    /**
     * The full request is stored first in the pair, and the thumbnail second; swapping them
     * changes which one controls status.
     */
    public void setRequests(Request fullRequest, Request thumbRequest) {
        this.fullRequest = fullRequest;
        this.thumbRequest = thumbRequest;
    }
}
