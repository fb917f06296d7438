/*
 * Holds the current user's blocked user ids and publishes each state change, as a Resource, to
 * both a LiveData and a BehaviorSubject. loadUsers publishes a loading state, then on the io
 * scheduler reads the repository or requests the ids over REST, saves a successful result and
 * publishes the outcome on the main thread. wasSuccessfullyLoaded decides whether the cache may be
 * used; updateData and reset clear it.
 */
package mobi.garlavel.messenger2

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class BlockedUsersProvider @Inject constructor(
    private val repository: BlockedUsersRepository,
    private val authSessionManager: AuthSessionManager
) {
    private val dataSubject: BehaviorSubject<Resource<List<String>>> = BehaviorSubject.create()
    private val mutableUsers: MutableLiveData<Resource<List<String>>> = MutableLiveData()

    val usersRx: Observable<Resource<List<String>>> = dataSubject

    val users: LiveData<Resource<List<String>>> = mutableUsers
    /**
     * Ignores the emitted value and calls updateData, so it can be passed straight to an Rx
     * subscribe.
     */
    val updateDataConsumer: Consumer<in Any> = Consumer<Any> { updateData() }

    private var pendingInitialLoad = true
    var wasSuccessfullyLoaded = false

    private var loadDisposable: Disposable? = null

    init {
        val initialData = Resource.loading<List<String>>(ArrayList())
        publishData(initialData)
    }

    private fun loadUsersSingle(): Single<Resource<List<String>>> {
        return Single.fromCallable {
            val cachedUsers = repository.fetch()
            // The cache is used only if it is non-empty and a load has succeeded since the last
            // reset or updateData; an empty cache always leads to a request.
            if (cachedUsers.isNotEmpty() && wasSuccessfullyLoaded) Resource.success(cachedUsers)
            else Resource.error(cachedUsers)
        }.flatMap { result ->
            if (Resource.isSuccess(result)) {
                Single.just<Resource<List<String>>>(result)
            } else {
                GarlaVelRestRequest.Users.getBlockedUsersIdsRx(authSessionManager.authSession.uid).map { response ->
                    val data = response.data.data
                    // A null payload, and any failure through onErrorReturn, yields an error
                    // carrying the list last published to users, so subscribers keep the old ids.
                    if (data == null) Resource.error(users.value!!.data) else Resource.success(data)
                }
            }
        }.onErrorReturn { Resource.error(users.value!!.data) }
    }

    private fun handleLoaded(resource: Resource<List<String>>) {
        if (Resource.isSuccess(resource)) {
            wasSuccessfullyLoaded = true
            pendingInitialLoad = false
        }
        publishData(resource)
    }

    /**
     * LiveData.setValue must run on the main thread, so every caller of publishData, the
     * constructor included, has to be on it.
     */
    private fun publishData(resource: Resource<List<String>>) {
        mutableUsers.setValue(resource)
        dataSubject.onNext(resource)
    }

    @MainThread
    fun loadUsers() {
        Assert.assertRunOnMainThread()
        val current = Resource.getValue(users)
        val resource = Resource.loading(current)
        publishData(resource)
        // Disposing the previous load lets only the latest request's result reach handleLoaded.
        loadDisposable.safeDispose()
        loadDisposable = loadUsersSingle().doOnSuccess { result ->
            if (Resource.isSuccess(result)) {
                Prefs.instance().putBoolean("mobi.garlavel.app.Prefs.WAS_BLOCKED_USERS_IDS_SAVED", true)
                // The stored list is replaced, not merged, on each success.
                repository.clearUsers()
                repository.save(result.data)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Resource<List<String>> -> handleLoaded(result) }
    }

    fun reset() {
        loadDisposable.safeDispose()
        loadDisposable = null
        wasSuccessfullyLoaded = false
        publishData(Resource.loading(ArrayList()))
    }

    @MainThread
    fun updateData() {
        wasSuccessfullyLoaded = false
        loadUsers()
    }
}
