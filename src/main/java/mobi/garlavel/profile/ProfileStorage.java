/*
 * Holds the currently shown profile in LiveData for one fragment scope and can copy it to and from
 * a user cache table. setProfile and onRestore publish a value to observers on the main thread.
 * onSave reads the current value and writes it to the cache on a worker thread, or deletes the
 * cache when there is no profile. The restore and save calls are keyed by a user nick.
 */
package mobi.garlavel.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.extras.utils.ThreadsUtils;

import javax.inject.Inject;

import app.user.db.BlockedUsersCache;
import mobi.garlavel.data.orm.room.users.UserCacheOrmRepository;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.rest.content.User;

@FragmentScope
public class ProfileStorage {

    private final UserCacheOrmRepository cacheRepository;
    /**
     * This LiveData is the single source of the current profile. getProfile and getProfileLiveData
     * both read from it.
     */
    private final MutableLiveData<User> profileLiveData = new MutableLiveData<>();

    @Inject
    public ProfileStorage(@NonNull BlockedUsersCache dao) {
        // The repository wraps the injected cache object and is created once for each storage
        // instance.
        cacheRepository = new UserCacheOrmRepository(dao);
    }

    private void persistProfile(User profile, String userNick) {
        persistUserCache(profile, userNick);
    }

    /**
     * A null profile deletes the cache instead of saving, so saving an empty state clears any
     * earlier copy.
     */
    private void persistUserCache(User profile, String userNick) {
        if (profile == null) {
            cacheRepository.deleteUserCache();
        } else {
            cacheRepository.save(profile, userNick);
        }
    }

    @Nullable
    public User getProfile() {
        return profileLiveData.getValue();
    }

    @NonNull
    public LiveData<User> getProfileLiveData() {
        return profileLiveData;
    }

    /**
     * Sets the profile from the cached copy stored under the given key.
     */
    public void onRestore(String userNick) {
        // The fetch runs on the calling thread. setProfile must run on the main thread, so this
        // call has to as well.
        setProfile(cacheRepository.fetch(userNick));
    }

    public void onSave(String userNick) {
        // The profile is read here, on the calling thread, before the work is posted. A later
        // setProfile call does not change what gets saved.
        User profile = getProfile();
        ThreadsUtils.runOnWorkerThread(() -> persistProfile(profile, userNick));
    }

    @CallSuper
    @MainThread
    public void setProfile(@Nullable User profile) {
        // Observers receive a new User built from the argument rather than the caller's instance.
        // LiveData.setValue is only allowed on the main thread.
        profileLiveData.setValue(profile == null ? null : new User(profile));
    }
}
