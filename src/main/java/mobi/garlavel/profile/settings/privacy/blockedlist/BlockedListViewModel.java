/*
 * Gives the controllers one shared view model over the blocked-users loader, forwarding every call
 * without keeping any state of its own. getUsers returns the loader's own LiveData, so all
 * observers see the same updates.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.BlockedUsersFeed;

@ActivityScope
public class BlockedListViewModel extends ViewModel {
    private BlockedUsersLoader usersLoader;

    @Inject
    public BlockedListViewModel(BlockedUsersLoader usersLoader) {
        this.usersLoader = usersLoader;
    }

    public MutableLiveData<Resource<BlockedUsersFeed>> getUsers() {
        return usersLoader.getUsers();
    }

    public boolean hasNext() {
        return usersLoader.hasNext();
    }

    /**
     * reset and next reach LiveData.setValue in the loader, so both must be called on the main
     * thread.
     */
    public void reset() {
        usersLoader.reset();
    }

    public void next() {
        usersLoader.next();
    }

    public boolean isLoading() {
        return usersLoader.isLoading();
    }
}
