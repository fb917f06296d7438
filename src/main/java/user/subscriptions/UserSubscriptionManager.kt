/*
 * Keeps one LiveData-backed observer per user id and routes both server subscribe/unsubscribe
 * requests and local subscription changes into it. A request runs on the io scheduler. On success,
 * the signed-in user's counter is adjusted and the target user's flag and subscriber count are
 * changed, stored and read back, then delivered on the main thread to that id's cached observer.
 * Observers are created lazily by getOrCreateObserver, which must run on the UI thread and loads
 * the cached user when no data is held yet. observeUser also drops observers whose LiveData has no
 * active observers.
 */
package user.subscriptions

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import holder.NullableHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.rx.LiveDataObserver
import app.rx.disposeObserver
import app.profile2.ProfileFlags
import mobi.garlavel.messenger.repository.livedata.Resource
import rx.ext.onErrorMap
import io.reactivex.schedulers.Schedulers
import kotlin.math.max

class UserSubscriptionManager(
    private val users: GarlaVelRestRequestRx.Users,
    private val subscriberRepository: UserRepository,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val authSessionManager: AuthSessionManager,
    private val profileUpdateHelper: ProfileFlags,
    private val userSubscriptions: MutableMap<String, LiveDataObserver<User>>
) {

    /**
     * When true, getOrCreateObserver reports a failure through Assert.fail.
     */
    private var cleared: Boolean = false

    /**
     * Uses the shared Users request object and a fresh ArrayMap as the per-id observer cache.
     */
    constructor(
        subscriberRepository: UserRepository,
        requestErrorConsumer: RequestErrorConsumer,
        authSessionManager: AuthSessionManager,
        profileUpdateHelper: ProfileFlags

    ) : this(
        GarlaVelRestRequestRx.Users,
        subscriberRepository,
        requestErrorConsumer,
        authSessionManager,
        profileUpdateHelper,
        ArrayMap()
    )

    /**
     * Mutates the passed user in place, for example subscribers 10 becomes 11 on subscribe or 9 on
     * unsubscribe, then persists it and returns the stored copy.
     */
    private fun applySubscriptionChange(user: User, doSubscribe: Boolean): User {
        user.is_in_subscriptions = doSubscribe
        if (doSubscribe) user.num.subscribers++ else user.num.subscribers--
        return refreshUser(user)
    }

    private fun refreshUser(user: User): User {
        subscriberRepository.storeUser(user, user.id)
        // Requires the user to be readable back after storing; a null result makes the !! throw.
        return subscriberRepository.getUserById(user.id)!!


    }

    /**
     * getOrCreateObserver runs here at assembly time on the caller's thread, so callers must be on
     * the UI thread.
     */
    private fun sendSubscriptionRequest(user: User, doSubscribe: Boolean, from: String?) {
        val subscribeRequest =
            if (doSubscribe) users.subscribeUserRx(user.id, from) else users.unsubscribeUserRx(user.id)
        subscribeRequest
            .map<User> {
                // Both updates run inside map on the io thread, so the store writes happen off the
                // main thread and only after the request succeeds.
                updateSubscribersCount(doSubscribe)
                applySubscriptionChange(user, doSubscribe)
            }
            .onErrorMap { e ->
                // Only the subscription flag a caller may have set ahead is rolled back; the
                // counter and the stored user were never changed. Hand the failure to the observer
                val error = requestErrorConsumer.tryConvertToRestError(e) ?: e
                // If no rest error can be derived, the raw throwable is passed on.
                LiveDataObserver.RxLiveDataException(
                    user.apply { is_in_subscriptions = !doSubscribe },
                    null,
                    error
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { profileUpdateHelper.setLoading(true) }
            .subscribe(getOrCreateObserver(user.id, false, true))
    }

    // Keeps the signed-in user's own subscriptions counter in step, never below zero
    private fun updateSubscribersCount(doSubscribe: Boolean) {
        val session = authSessionManager.sessionController

        if (doSubscribe) {
            session.userInfo.subscriptionsCount += 1
        } else {
            session.userInfo.subscriptionsCount = max(0, session.userInfo.subscriptionsCount - 1)
        }
    }

    /**
     * Matching keys are gathered into a separate map first, so the cache is not modified while its
     * entries are being iterated.
     */
    private fun removeInactiveObservers() {
        userSubscriptions.entries.fold(
            mutableMapOf<String, LiveDataObserver<User>>()
        ) { acc, entry ->
            val value = entry.value
            if (!value.liveData.hasActiveObservers()) {
                acc[entry.key] = value
            }
            acc
        }.keys.forEach {
            userSubscriptions.remove(it).disposeObserver()
        }
    }

    /**
     * The holder wraps a possibly null lookup, because RxJava 2 cannot emit null. When the user is
     * not cached, the filter drops it and the target receives no value.
     */
    private fun loadUserInto(target: LiveDataObserver<User>, userId: String) {
        Observable.fromCallable {
            NullableHolder(
                subscriberRepository.getUserById(
                    userId
                )
            )
        }
            .filter { it.isPresent }
            .map { it.get()!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(target)
    }

    /**
     * Passes true for cleanupInactive, so each call also prunes observers nobody is watching.
     */
    fun observeUser(userId: String, canUpdate: Boolean = true): LiveData<Resource<User>> =
        getOrCreateObserver(userId, true, canUpdate).liveData

    /**
     * Only the id of the given user is used; its other fields are ignored.
     */
    fun observeUserSnapshot(user: User): LiveData<Resource<User>> = observeUser(user.id)

    fun subscribe(user: User, from: String?) {
        sendSubscriptionRequest(user, true, from)

    }

    fun unsubscribe(user: User) = sendSubscriptionRequest(user, false, null)

    fun removeUserObserver(user: User?) {
        removeObserver(user?.id)
    }

    /**
     * An id with no entry, including null, leaves the cache unchanged.
     */
    fun removeObserver(userId: String?) {
        userSubscriptions.remove(userId)?.let { observer ->
            observer.disposeObserver()
        }
    }

    /**
     * Applies the change locally without a server request; the stored result is pushed into the
     * cached observer on the main thread.
     */
    fun updateSubscriptionState(user: User, isSubscribed: Boolean) {
        Observable.fromCallable {
            applySubscriptionChange(user, isSubscribed).also { updateSubscribersCount(isSubscribed) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updated -> getOrCreateObserver(user.id, false, true).onNext(updated) }
    }

    private fun getOrCreateObserver(
        userId: String,
        cleanupInactive: Boolean,
        canUpdate: Boolean
    ): LiveDataObserver<User> {
        Assert.assertUiThread()
        if (cleared) {
            Assert.fail("Trying to get valid LiveData when cleared")
        }
        if (cleanupInactive) {
            removeInactiveObservers()
        }
        // The cache value is an observer wrapping the LiveData, created empty on first request for
        // an id.
        var liveData = userSubscriptions[userId]
        if (liveData == null) {
            liveData = LiveDataObserver(MutableLiveData())
            userSubscriptions[userId] = liveData
        }
        // Loads from the repository only while no data is held, so an already delivered user is
        // not re-read on every call.
        if (canUpdate && liveData.liveData.value?.data == null) {
            loadUserInto(liveData, userId)
        }
        return liveData
    }
}
