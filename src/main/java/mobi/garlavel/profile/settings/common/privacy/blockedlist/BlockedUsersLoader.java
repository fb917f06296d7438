/*
 * Pages through the current user's blocked list over the network and publishes the accumulated
 * feed in a single MutableLiveData, as a Resource whose state is empty, loading, success or error.
 * next() marks the state as loading on the calling thread and runs loadUsers on the network pool,
 * which posts the outcome back. reset() discards the feed and starts again from a fresh one.
 * Because the constructor, next() and reset() call setValue, they must run on the main thread.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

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

public class BlockedUsersLoader {
    private final MutableLiveData<Resource<BlockedUsersFeed>> users = new MutableLiveData<>();

    @Inject
    public BlockedUsersLoader() {
        users.setValue(Resource.empty(new BlockedUsersFeed()));
    }

    private void loadUsers() {
        // The same feed object is read, extended and posted again, so pages accumulate in it. On
        // failure, the previous data is kept inside the error state.
        BlockedUsersFeed result = users.getValue().data;
        RestCallResult<RestResponse<BlockedUsersFeed>, FunCorpRestError> response =
                GarlaVelRestRequest.Users.getBlockedUsersSync(AuthSessionManager.getSession().getUid(), 50, result.getPaging().getNext());

        BlockedUsersFeed data;
        if (!response.isSuccessful() || (data = response.getResult().data) == null) {
            users.postValue(Resource.error(result));
            return;
        }

        if (result.hasNext()) {
            result.updateNext(data);
        } else {
            result.update(data);
        }

        if (result.size() > 0) {
            users.postValue(Resource.success(result));
        } else {
            users.postValue(Resource.empty(result));
        }
    }

    public MutableLiveData<Resource<BlockedUsersFeed>> getUsers() {
        return users;
    }

    public boolean hasNext() {
        Resource<BlockedUsersFeed> result = users.getValue();
        return Resource.isSuccessWithData(result) && result.data.hasNext();
    }

    public boolean isLoading() {
        return Resource.isLoading(users.getValue());
    }

    public void next() {
        // setValue makes isLoading() true before next() returns; the loading state carries the
        // current data along.
        users.setValue(Resource.loading(Resource.getValue(users)));
        BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> loadUsers());
    }

    public void reset() {
        users.setValue(Resource.empty(new BlockedUsersFeed()));
        next();
    }
}
