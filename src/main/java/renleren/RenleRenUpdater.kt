package renleren

import app.analytics.InnerAnalyticsProviders
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rx.ext.disposeSafely
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status

/**
 * Toggles a user's update subscription and publishes the outcome through state. toggleUserUpdates
 * cancels any pending request, chooses subscribe or unsubscribe from the user's current flag, runs
 * it on the io scheduler and delivers on the main thread. Success flips the flag, tracks an
 * analytics event and passes a SUCCESS resource; failure passes an ERROR resource with the user
 * unchanged.
 */
class RenleRenUpdater(private val innerAnalytic: InnerAnalyticsProviders) {

    /**
     * Tag sent with every subscribe and unsubscribe request.
     */
    private val source = "prof"
    private val _state = MutableLiveData<Resource<User?>>()
    private var currentDisposable: Disposable? = null

    val state: LiveData<Resource<User?>>
        get() = _state

    init {
        // Gives state an empty resource from construction on.
        resetState()
    }

    /**
     * Cancels the pending request first, so its result cannot arrive after the reset.
     */
    fun dispose() {
        currentDisposable.disposeSafely()
        resetState()
    }

    fun resetState() {
        _state.n(Resource.empty(null))
    }

    fun toggleUserUpdates(user: User) {
        // Only the latest request can reach applySubscriptionChange or postError.
        currentDisposable.disposeSafely()

        val request = when (user.is_subscribed_to_updates) {
            true -> GarlaVelRestRequest.Users.unsubscribeFromUserUpdates(user.id, source)
            false -> GarlaVelRestRequest.Users.subscribeToUserUpdates(user.id, source)
        }

        currentDisposable = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { applySubscriptionChange(user) },
            { postError(user) }
        )
    }

    private fun applySubscriptionChange(user: User) {
        // The passed User object itself is mutated, so anyone holding it sees the new flag.
        user.is_subscribed_to_updates = !user.is_subscribed_to_updates
        if (user.is_subscribed_to_updates) {
            innerAnalytic.eventsTracker.trackSubscribe(user.uid)
        } else {
            innerAnalytic.eventsTracker.trackUnsubscribe(user.uid)
        }
        _state.n(Resource.create(Status.SUCCESS, user))
    }

    private fun postError(user: User) {
        _state.n(Resource.create(Status.ERROR, user))
    }
}
