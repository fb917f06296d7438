/*
 * Fetches the users whose ids were given at construction, with one request per call to next. Every
 * call first waits for the Sendbird connection, then builds a new filtered query, so no state
 * carries over between calls. The stored handler is what links the two callbacks: clearing it with
 * cancel stops any pending delivery.
 */
package mobi.garlavel.messenger.backend;

import androidx.annotation.Nullable;

import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.SendBird;

import java.util.List;

import mobi.garlavel.messenger.backend.errors.MessengerException;

public class UserIterator {

    /**
     * Shared with other callers; next only reads it when starting a request.
     */
    public final SendbirdConnectionManager connectionManager;
    public final List<String> userIds;
    @Nullable
    public ApplicationUserListQuery currentQuery;
    @Nullable
    public MessengerBackendFacade.UserListQueryResultHandler resultHandler;

    public UserIterator(SendbirdConnectionManager connectionManager, List<String> userIds) {
        this.connectionManager = connectionManager;
        this.userIds = userIds;
    }

    /**
     * Dropping the handler is what stops delivery: both callbacks in next check it for null before
     * reporting.
     */
    public void cancel() {
        resultHandler = null;
        currentQuery = null;
    }

    /**
     * Loads the next page of users and delivers it to the handler once, then resets the iterator.
     *
     * @param resultHandler receives a null list together with the error if connecting fails
     */
    public void next(MessengerBackendFacade.UserListQueryResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        // Everything after this runs in the connect callback, so a connection failure ends the
        // request before any query is built.
        connectionManager.connect((user, e) -> {
            if (e != null) {
                if (this.resultHandler != null) {
                    this.resultHandler.onResult(null, e);
                }
                cancel();
            } else {
                // A new query each time means each call starts from the first result page rather
                // than continuing a previous one.
                currentQuery = SendBird.createApplicationUserListQuery();
                currentQuery.setUserIdsFilter(userIds);
                // At most 100 users come back per call, however many ids are in the filter.
                currentQuery.setLimit(100);

                currentQuery.next((list, e1) -> {
                    if (this.resultHandler != null) {
                        // The Sendbird error is wrapped before delivery, and on success the list
                        // is passed alongside whatever create returns for a null error.
                        this.resultHandler.onResult(list, MessengerException.create(e1));
                    }
                    cancel();
                });
            }
        });
    }
}
