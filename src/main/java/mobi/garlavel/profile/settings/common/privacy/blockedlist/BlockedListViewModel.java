/*
 * Exposes a BlockedUsersLoader to the UI as a ViewModel and forwards each call unchanged, so the
 * paging state and the LiveData live in the loader.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.BlockedUsersFeed;

@ActivityScope
public class BlockedListViewModel extends ViewModel {
    private BlockedUsersLoader loader;

    @Inject
    public BlockedListViewModel(BlockedUsersLoader loader) {
        this.loader = loader;
    }

    /**
     * Returns the loader's own LiveData object, so observers see every value the loader sets or
     * posts.
     */
    public MutableLiveData<Resource<BlockedUsersFeed>> getUsers() {
        return loader.getUsers();
    }

    public boolean hasNext() {
        return loader.hasNext();
    }

    public boolean isLoading() {
        return loader.isLoading();
    }

    public void next() {
        loader.next();
    }

    public void reset() {
        loader.reset();
    }
}
