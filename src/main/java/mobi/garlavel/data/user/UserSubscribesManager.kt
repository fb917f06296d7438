/*
 * Keeps one LiveDataObserver per user id, each wrapping a MutableLiveData, so every screen that
 * asks about a user shares the same LiveData. getOrCreateObserver looks up or creates that entry
 * on the main thread and starts an io-thread repository load when it holds no user data. Subscribe
 * and unsubscribe send a REST request on io; on success they adjust the session's subscription
 * count and the user's flag and subscriber count, save and refetch the user, and deliver it to
 * that user's observer on the main thread. clear() cancels everything and sets a flag, after which
 * every lookup reports a failure through Assert.fail.
 */
package mobi.garlavel.data.user

import androidx.annotation.WorkerThread
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.mapError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.max

import mobi.garlavel.arch.view.model.commons.data
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.rx.LiveDataObserver
import mobi.garlavel.util.rx.safeCancel

@ActivityScope
class UserSubscribesManager constructor(
    private val usersApi: GarlaVelRestRequestRx.Users,
    private val subscriberRepository: SubscriberRepository,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val authSessionManager: AuthSessionManager,
    private val profileUpdateHelper: ProfileUpdateHelper,
    private val userSubscriptions: MutableMap<String, LiveDataObserver<User>>
) {
    /**
     * The injected path uses the shared Users API object and a fresh empty ArrayMap, so each
     * manager owns its own observer map.
     */
    @Inject
    constructor(
        subscriberRepository: SubscriberRepository,
        requestErrorConsumer: RequestErrorConsumer,
        authSessionManager: AuthSessionManager,
        profileUpdateHelper: ProfileUpdateHelper
    ) : this(
        GarlaVelRestRequestRx.Users,
        subscriberRepository,
        requestErrorConsumer,
        authSessionManager,
        profileUpdateHelper,
        ArrayMap()
    )
    /**
     * Set only by clear() and never reset, so a cleared manager stays cleared.
     */
    private var cleared: Boolean = false

    fun clear(user: User?) {
        clear(user?.id)
    }

    fun isUserInSubscriptions(user: User): LiveData<Resource<User>> {
        return isUserInSubscriptions(user.id)
    }

    fun isUserInSubscriptionsSync(user: User): Boolean? {
        return isUserInSubscriptionsSync(user.id)
    }

    /**
     * A null or unknown id finds no entry, so nothing is cancelled.
     */
    fun clear(userId: String?) {
        userSubscriptions.remove(userId)?.safeCancel()
    }

    fun isUserInSubscriptions(
        userId: String,
        canUpdate: Boolean = true
    ): LiveData<Resource<User>> {
        // Asks for cleanup, so entries whose LiveData nobody observes are pruned before the
        // lookup.
        return getOrCreateObserver(
            userId,
            true,
            canUpdate
        ).liveData
    }

    fun isUserInSubscriptionsSync(userId: String): Boolean? {
        // Neither prunes nor loads, so this returns only what is already cached: null for a new
        // entry or one still loading, though the entry itself is created.
        return getOrCreateObserver(
            userId,
            false,
            false
        ).liveData.data?.is_in_subscriptions
    }

    /** Please check usages before use it!!
     * Cancels and drops all observers; any later access is reported as a failure.
     */
    fun clear() {
        userSubscriptions.forEach { it.value.safeCancel() }
        userSubscriptions.clear()
        cleared = true
    }

    private fun removeUnobservedSubscriptions() {
        // filter returns a new map, so removing from userSubscriptions while walking its keys is
        // allowed; with entries a (observed) and b (unobserved), only b is cancelled and removed.
        userSubscriptions.filter { !it.value.liveData.hasObservers() }.keys.forEach {
            userSubscriptions.remove(it)?.safeCancel()
        }
    }

    /**
     * Fetches the user from the repository on the io thread
     * and delivers it to [target] on the ui thread.
     */
    private fun fetchUserAsync(target: LiveDataObserver<User>, userId: String) {
        // Results that fail hasData() are dropped, so the mapper's !! never sees them and target
        // simply receives no item.
        Observable.fromCallable { fetchResult(this, userId) }
            .filter(HasDataFilter)
            .map(ResultToUserMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(target)
    }

    private fun getOrCreateObserver(
        userId: String,
        shouldCleanup: Boolean,
        canUpdate: Boolean
    ): LiveDataObserver<User> {
        // The default ArrayMap has no locking, so callers must reach the map from the main thread.
        Assert.assertRunOnMainThread()
        if (cleared) {
            Assert.fail("Trying to get valid LiveData when cleared")
        }

        if (shouldCleanup) {
            removeUnobservedSubscriptions()
        }

        // The same instance is returned on every call for an id, which is how all readers share
        // one LiveData.
        var observer = userSubscriptions[userId]
        if (observer == null) {
            observer = LiveDataObserver(MutableLiveData())
            userSubscriptions[userId] = observer
        }

        // update data only if userData is missing
        if (canUpdate) {
            val value = observer.liveData.value
            // A load starts only while no user data is held; a second call made before the first
            // load arrives starts another load.
            if (value?.data == null) {
                fetchUserAsync(observer, userId)
            }
        }

        return observer
    }

    @WorkerThread
    private fun updateUserLocal(user: User, subscribing: Boolean): User {
        // For example, with 10 subscribers and subscribing true, the flag becomes true and the
        // count 11 before the user is saved and reread.
        user.is_in_subscriptions = subscribing
        if (subscribing) {
            user.num.subscribers++
        } else {
            user.num.subscribers--
        }
        return saveAndFetchUser(user)
    }

    private fun saveAndFetchUser(user: User): User {
        subscriberRepository.save(
            user,
            user.id
        )
        // Observers get the stored copy; the !! throws if the repository returns null right after
        // the save.
        return subscriberRepository.fetch(user.id)!!
    }

    private fun sendSubscribeRequest(user: User, subscribing: Boolean, from: String?) {
        // The from value is sent only with the subscribe request.
        val subscribeResponse: Observable<RestResponse<Void>> = if (subscribing) {
            usersApi.subscribeUserRx(user.id, from)
        } else {
            usersApi.unsubscribeUserRx(user.id)
        }

        subscribeResponse
            .map {
                // These run only after the response emits, and before observeOn, so they run off
                // the main thread.
                updateSubscriptionCount(subscribing)
                updateUserLocal(user, subscribing)
            }
            .mapError { e: Throwable ->
                val restError =
                    requestErrorConsumer.tryConvertToRestError(e)
                // On failure only the subscription flag a caller may have set ahead is rolled
                // back; the counter and the stored user were never changed. The user travels
                // inside the exception, so the observer gets both the user and the converted
                // RestError, or the raw throwable when conversion yields null.
                LiveDataObserver.RxLiveDataException(
                    user.apply { is_in_subscriptions = !subscribing }, null, restError ?: e
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { profileUpdateHelper.isNeedToUpdateSubscribeButtonState = true }
            .subscribe(getOrCreateObserver(user.id, false, true))
    }

    @WorkerThread
    private fun updateSubscriptionCount(subscribing: Boolean) {
        authSessionManager.authSession.apply {
            if (subscribing) {
                userInfo.subscriptionsCount++
            } else {
                // Decrement is clamped at zero (0 stays 0, 3 becomes 2), while increment has no
                // upper bound.
                userInfo.subscriptionsCount = max(
                    0,
                    userInfo.subscriptionsCount - 1
                )
            }
        }
    }

    fun subscribe(user: User, from: String?) {
        sendSubscribeRequest(
            user,
            true,
            from
        )
    }

    fun unsubscribe(user: User) {
        sendSubscribeRequest(user, false, null)
    }

    /**
     * Updates the subscription state locally, without a request.
     *
     * @param user [User]
     */
    fun updateSubscriptionLocal(user: User, isSubscribed: Boolean) {
        // The user is updated and saved first, then the session count; the callable's result is
        // discarded, not pushed into the LiveData.
        Observable
            .fromCallable {
                updateUserLocal(user, isSubscribed)
                updateSubscriptionCount(isSubscribed)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This only ensures an observer exists and loads from the repository when it holds
                // no data; an observer already holding a user is not refreshed here.
                getOrCreateObserver(user.id, false, true)
            }
    }

    companion object {
        /**
         * Reads the manager's private repository and wraps the fetched user, which may be null,
         * for HasDataFilter to check.
         */
        private fun fetchResult(
            manager: UserSubscribesManager,
            userId: String
        ): ResourceResult<User> {
            return ResourceResult(manager.subscriberRepository.fetch(userId))
        }
    }

}
