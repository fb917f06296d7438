/*
 * Holds the profile's User in LiveData and persists it to a Room-backed cache keyed by a cache id.
 * Repository work runs on the IO dispatcher, and results are published on the main thread.
 */
package mobi.garlavel.profile

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.data.orm.room.users.UserCacheOrmRepository
import mobi.garlavel.rest.content.User

class ProfileViewModel(
    private val repository: UserCacheOrmRepository,
    private val dispatchersProvider: CoroutinesDispatchersProvider
) : ViewModel() {
    private val mutableUser = MutableLiveData<User?>(null)
    val user: User?
        get() {
            return mutableUser.value
        }

    val userLiveData: LiveData<User?> = mutableUser

    /**
     * Fetches on the IO dispatcher, then resumes in viewModelScope to publish through setUser,
     * which must run on the main thread.
     */
    fun onRestore(cacheId: String?) {
        viewModelScope.launch {
            setUser(withContext(dispatchersProvider.ioDispatcher) {
                repository.fetch(cacheId)
            })
        }
    }

    fun onSave(cacheId: String) {
        viewModelScope.launch {
            withContext(dispatchersProvider.ioDispatcher) {
                // Reads the value current when the IO block runs, not when onSave was called. A
                // null user deletes the cache instead of saving.
                val currentUser = user
                if (currentUser == null) {
                    repository.deleteUserCache()
                } else {
                    repository.save(currentUser, cacheId)
                }
            }
        }
    }

    @MainThread
    fun setUser(value: User?) {
        // Stores a new User built from value through User's constructor, or null.
        mutableUser.value = value?.let { User(value) }
    }
}
