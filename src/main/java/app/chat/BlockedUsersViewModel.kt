/*
 * Loads the current user's blocked user ids, preferring the stored list and falling back to a
 * network request, and publishes every state to both LiveData and an Rx stream. load() runs on the
 * UI thread, does its work on the io scheduler, persists a successful result there, and delivers
 * it back on the main thread. The hasLoaded flag links the cache check to the result handler and
 * decides whether stored ids can be served without a request.
 */
package app.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import chat.blocked.BlockedUsersRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.BlockedUsersIds
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.app.prefs.Prefs

class BlockedUsersViewModel(
    private val blockedUsersRepository: BlockedUsersRepository,
    private val authSessionManager: AuthSessionManager
) {
    private var hasLoaded = false
    private var subscription: Disposable? = null
    /**
     * Replays the latest published state to each new subscriber of stateStream.
     */
    private val requests = BehaviorSubject.create<Resource<List<String>>>()
    private val _state = MutableLiveData<Resource<List<String>>>()

    /**
     * Any emitted value triggers a forced refresh; the value itself is ignored.
     */
    val refreshListener: Consumer<in Any> = Consumer<Any> { signal -> onRefreshSignal(signal) }

    private fun onRefreshSignal(signal: Any) {
        refresh()
    }

    val state: LiveData<Resource<List<String>>> = _state
    val stateStream: Observable<Resource<List<String>>> = requests as Observable<Resource<List<String>>>

    init {
        // Starting in loading with an empty list means state.value is already set before any load
        // completes.
        publish(Resource.loading(ArrayList<String>()))
    }

    private fun createLoadObservable(): Single<Resource<List<String>>> {
        return Single.fromCallable { readCachedIds() }
            .flatMap { cached -> fetchIfNeeded(cached) }
            .onErrorReturn { onErrorFallback(it) }
    }

    // Cached ids count as a success only after a completed load; otherwise they are refetched.
    private fun readCachedIds(): Resource<List<String>> {
        val ids = blockedUsersRepository.getBlockedUserIds()
        // An empty stored list is an error even after a load, so it is fetched again.
        return if (!ids.isEmpty() && hasLoaded) Resource.success(ids) else Resource.error(ids)
    }

    private fun fetchIfNeeded(state: Resource<List<String>>): Single<Resource<List<String>>> {
        // Only a success passes through unchanged; an error resource triggers a request for the
        // blocked ids of the session uid.
        return if (Resource.isSuccess(state)) {
            Single.just(state)
        } else {
            GarlaVelRestRequest.Users.getBlockedUsersIdsRx(authSessionManager.sessionController.getUid())
                .map { extractIds(it) }
        }
    }

    private fun extractIds(response: RestResponse<*>): Resource<List<String>> {
        val ids = (response.data as BlockedUsersIds).data
        // A response with no id list keeps the last published data but marks it as an error.
        return if (ids == null) {
            Resource.error(state.value!!.data)
        } else {
            Resource.success(ids)
        }
    }

    private fun onErrorFallback(it: Throwable): Resource<List<String>> {
        // A failure while reading, fetching or mapping reaches the subscriber as an error resource
        // carrying the last published data, not as an exception.
        return Resource.error(state.value!!.data)
    }

    private fun handleResult(state: Resource<List<String>>) {
        if (Resource.isSuccess(state)) {
            Prefs.instance().putBoolean("mobi.garlavel.app.Prefs.WAS_BLOCKED_USERS_IDS_SAVED", true)
            // Clearing before saving replaces the stored list rather than merging into it; ids
            // served from the cache are saved again as well.
            blockedUsersRepository.clearBlockedUsers()
            blockedUsersRepository.saveBlockedUserIds(state.data)
        }
    }

    private fun onResultReceived(state: Resource<List<String>>) {
        if (Resource.isSuccess(state)) {
            // Lets the next load serve stored non-empty ids without a request.
            hasLoaded = true
            firstLoad = false
        }
        publish(state)
    }

    private fun publish(data: Resource<List<String>>) {
        // LiveData is written before the subject, so both observers see states in the same order.
        _state.value = data
        requests.onNext(data)
    }

    private var firstLoad = true

    fun setHasLoaded(hasLoaded: Boolean) {
        // Setting true lets the next load() return stored non-empty ids directly.
        this.hasLoaded = hasLoaded
    }

    fun isLoaded(): Boolean {
        return hasLoaded
    }

    fun refresh() {
        // Clearing the flag makes readCachedIds report an error, which forces a network fetch even
        // when ids are stored.
        hasLoaded = false
        load()
    }

    fun load() {
        Assert.assertUiThread()
        publish(Resource.loading(Resource.getValue(state)))
        // doOnSuccess sits before observeOn, so persistence runs on the io thread while
        // onResultReceived runs on the main thread.
        subscription = createLoadObservable()
            .doOnSuccess { handleResult(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onResultReceived(it) }
    }
}
