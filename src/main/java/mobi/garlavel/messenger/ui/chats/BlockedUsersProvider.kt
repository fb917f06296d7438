/*
 * Keeps a main-thread LiveData of blocked user ids. The ids come from the local repository when a
 * network load was recorded earlier in prefs, and otherwise from the REST API for the current
 * session uid. loadUsers sets a loading state and runs fetchBlockedUsers on an io thread. On
 * success it writes the ids back to the repository and sets the persisted flag. updateData clears
 * that flag to force a network fetch, and reset disposes any pending load and returns users to an
 * empty loading state.
 */
package mobi.garlavel.messenger.ui.chats

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.BlockedUsersIds
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class BlockedUsersProvider @Inject constructor(private val blockedUsersRepository: BlockedUsersRepository, private val prefs: Prefs, private val authSessionManager: AuthSessionManager) {

    companion object {
        private const val WAS_BLOCKED_USERS_IDS_SAVED: String = "mobi.garlavel.app.Prefs.WAS_BLOCKED_USERS_IDS_SAVED"
    }

    /**
     * Stored in prefs so it survives restarts; the setter writes through to prefs on every
     * assignment.
     */
    var wasSuccessfullyLoaded: Boolean = prefs.getBoolean(WAS_BLOCKED_USERS_IDS_SAVED, false)
        set(value) {
            field = value
            prefs.putBoolean(WAS_BLOCKED_USERS_IDS_SAVED, value)
        }

    /**
     * Ignores the item it receives and calls updateData, so it can be given to any subscribe to
     * force a reload.
     */
    val updateDataConsumer: Consumer<in Any> = Consumer { updateData() }

    /**
     * Starts as loading with an empty list, so users.value is never null, which the error branches
     * in fetchBlockedUsers rely on.
     */
    val users = MutableLiveData<Resource<List<String>>>().apply { value = Resource.loading(arrayListOf()) }

    private var needUpdate: Boolean = true
    private var usersSubscription: Disposable? = null

    /**
     * Any failure, local or remote, becomes an error resource carrying the current list, so this
     * Single never signals an error.
     */
    private fun fetchBlockedUsers(): Single<Resource<List<String>>> = Single.fromCallable {
        val repositoryUsers = blockedUsersRepository.fetch()
        // Local ids count only when the flag is set; otherwise they are wrapped as an error, which
        // sends flatMap to the network.
        if (repositoryUsers.isNotEmpty() && wasSuccessfullyLoaded) {
            Resource.success(repositoryUsers)
        } else {
            Resource.error<List<String>>(repositoryUsers)
        }
    }.flatMap { repositoryUsers ->
        if (Resource.isSuccess(repositoryUsers)) {
            Single.just(repositoryUsers)
        } else {
            val restRequest = GarlaVelRestRequest.Users.getBlockedUsersIdsRx(authSessionManager.authSession.uid)
            restRequest.map { response ->
                val userIds = (response.data as BlockedUsersIds).data
                return@map if (userIds == null) {
                    // A null id list gives an error that keeps the previously shown ids, so
                    // observers do not lose data.
                    Resource.error<List<String>>(users.value!!.data)
                } else {
                    Resource.success(userIds)
                }
            }
        }
    }.onErrorReturn { Resource.error<List<String>>(users.value!!.data) }

    @MainThread
    fun loadUsers() {
        Assert.assertRunOnMainThread()
        // Keeps the current ids visible while marking the state as loading.
        users.value = Resource.loading(Resource.getValue(users))
        // Work runs on io and the result arrives on the main thread, where users.value may be set.
        usersSubscription.safeDispose()
        usersSubscription = fetchBlockedUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { blockedUsersResource ->
                    if (Resource.isSuccess(blockedUsersResource)) {
                        wasSuccessfullyLoaded = true
                        needUpdate = false
                        Prefs.instance().putBoolean(WAS_BLOCKED_USERS_IDS_SAVED, true)
                        // Clearing before saving leaves the repository holding exactly the fetched
                        // ids.
                        blockedUsersRepository.clearUsers()
                        blockedUsersRepository.save(blockedUsersResource.data)
                    }
                    // Both success and error results replace users.value.
                    users.value = blockedUsersResource
                }
    }

    fun reset() {
        // Disposing stops a pending load from overwriting the reset state.
        usersSubscription.safeDispose()
        usersSubscription = null
        users.value = Resource.loading(arrayListOf())
    }

    @MainThread
    fun updateData() {
        // With the flag false, fetchBlockedUsers treats local ids as stale and goes to the
        // network.
        wasSuccessfullyLoaded = false
        loadUsers()
    }

}
