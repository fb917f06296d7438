/*
 * Holds the profile User in LiveData and saves or restores it through a UserCache under a cache
 * id. Every assignment to user stores a new User built from the given one, and exposes it through
 * userLiveData. onRestore and onSave each launch in viewModelScope and run the cache call on the
 * provider's mainDispatcher.
 */
package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.rest.content.User
import usercache.UserCache

class ProfileViewModel(
        private val repository: UserCache,
        private val dispatchersProvider: DispatcherProvider
) : ViewModel() {
    private val userData = MutableLiveData<mobi.garlavel.rest.content.User?>(null)
    private val exposedUser: LiveData<mobi.garlavel.rest.content.User?> = userData

    var user: User? get() = userData.value
        set(value) {
            // Null stays null; any other value is wrapped in a new User before it is stored.
            userData.value = value?.let { User(it) }
        }

    val userLiveData get() = exposedUser

    fun onRestore(cacheId: String?) {
        viewModelScope.launch {
            val profile = withContext(dispatchersProvider.mainDispatcher) {
                repository.getUser(cacheId)
            }
            // Set after the cache call returns, so observers see the restored user or null.
            user = profile
        }
    }

    fun onSave(cacheId: String) {
        viewModelScope.launch {
            withContext(dispatchersProvider.mainDispatcher) {
                // The property is read once into a local, so the null check and the chosen branch
                // use the same value.
                val user = user
                if (user == null) {
                    // With no user, the whole cache is cleared rather than only the entry for
                    // cacheId.
                    repository.clear()
                } else {
                    repository.putUser(user, cacheId)
                }
            }
        }
    }
}
