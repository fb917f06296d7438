/*
 * Loads the current user's blocked users page by page into a single LiveData holding one growing
 * feed. next() marks the value as loading on the calling thread, then a network pool thread
 * fetches the next page and posts success, empty or error. reset() replaces the feed with a new
 * one before loading again. hasNext and isLoading read the current value, so they reflect the last
 * state set or posted.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.nets.rest.RestCallResult;

import javax.inject.Inject;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

public class BlockedUsersLoader  {
    private final MutableLiveData<Resource<BlockedUsersFeed>> users = new MutableLiveData<>();

    @Inject
    public BlockedUsersLoader() {
        // Starts with an empty state over a new feed, so the first loadUsers has a feed to read
        // paging from. Because this uses setValue, the loader must be created on the main thread.
        users.setValue(Resource.empty(new BlockedUsersFeed()));
    }

    public MutableLiveData<Resource<BlockedUsersFeed>> getUsers() {
        return users;
    }

    public boolean hasNext() {
        Resource<BlockedUsersFeed> feedResource = users.getValue();
        return Resource.isSuccessWithData(feedResource) && feedResource.data.hasNext();
    }

    public void reset() {
        users.setValue(Resource.empty(new BlockedUsersFeed()));
        next();
    }

    public void next() {
        // The loading state is set synchronously before the task is queued, so isLoading turns
        // true at once and the pagination does not ask for a second load.
        users.setValue(Resource.loading(Resource.getValue(users)));
        BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(this::loadUsers);
    }

    public boolean isLoading() {
        return Resource.isLoading(users.getValue());
    }

    private void loadUsers() {
        Resource<BlockedUsersFeed> resource = users.getValue();
        BlockedUsersFeed page = resource.data;
        // Requests up to 50 users for the session's uid, starting from the feed's next paging
        // cursor.
        RestCallResult<RestResponse<BlockedUsersFeed>, FunCorpRestError> result =
                GarlaVelRestRequest.Users.getBlockedUsersSync(
                        AuthSessionManager.getSession().getUid(),
                        50, page.getPaging().getNext());
        // On failure, the users loaded so far stay inside the error value, so observers can keep
        // showing them.
        if (!result.isSuccessful()) {
            users.postValue(Resource.error(page));
            return;
        }
        BlockedUsersFeed data = result.getResult().data;
        // A successful call with no data body is treated the same as a failure.
        if (null == data) {
            users.postValue(Resource.error(page));
            return;
        }
        // A feed that has a next page gets updateNext with the new data; one without gets update.
        if (page.hasNext()) {
            page.updateNext(data);
        } else {
            page.update(data);
        }
        // Zero users after the merge posts EMPTY, which the status controller shows as the empty
        // report.
        if (page.size() > 0) {
            users.postValue(Resource.success(page));
        } else {
            users.postValue(Resource.empty(page));
        }
    }
}
