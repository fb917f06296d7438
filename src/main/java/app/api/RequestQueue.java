/*
 * Decides which queued presenters get shown, allowing at most one active presenter per limited
 * error type. enqueue adds a request and drains the whole pending queue at once. Each request is
 * either moved to the active list and shown, or dropped if its type is blocked. Callers must call
 * releaseErrorType when a limited message ends, or later ones of that type keep being dropped.
 */
package app.api;

import app.api.ApiHub.ErrorType;
import app.cache.queue.BasePresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.Queue;

public class RequestQueue {
    private final ArrayList<BasePresenter> activeRequests = new ArrayList<>();
    private final Queue<BasePresenter> pendingRequests = new LinkedList<>();
    private EnumSet<ErrorType> blockedErrors = EnumSet.noneOf(ErrorType.class);

    /**
     * Runs until the pending queue is empty; a rejected request is polled and discarded, not put
     * back.
     */
    private void drainQueue(int noInternetRes) {
        while (pendingRequests.size() > 0) {

            BasePresenter pendingRequest = pendingRequests.poll();

            boolean success = tryAcquireErrorType(pendingRequest.getKind());

            if (success) {
                activeRequests.add(pendingRequest);
                pendingRequest.show(noInternetRes);
            }
        }
    }

    /**
     * REST, INFO and DATA_ERROR always pass. Every other type passes once, then stays blocked
     * until released. Example: a first SERVER_ERROR is shown and blocks the type, and a second one
     * is dropped until releaseErrorType(SERVER_ERROR) runs.
     */
    private boolean tryAcquireErrorType(ErrorType type) {
        boolean allowed;
        switch (type) {
            case REST:
            case INFO:
            case DATA_ERROR:
                allowed = true;
                break;
            default:
                if (blockedErrors.contains(type)) {
                    allowed = false;
                } else {
                    blockedErrors.add(type);
                    allowed = true;
                }
                break;
        }
        return allowed;
    }

    public void releaseErrorType(ErrorType errorType) {
        blockedErrors.remove(errorType);
    }

    /**
     * Only changes the active list; it does not unblock the request's error type.
     */
    public void removeActiveRequest(BasePresenter request) {
        activeRequests.remove(request);
    }

    public void enqueue(BasePresenter request, int noInternetRes) {
        pendingRequests.offer(request);
        drainQueue(noInternetRes);
    }
}
