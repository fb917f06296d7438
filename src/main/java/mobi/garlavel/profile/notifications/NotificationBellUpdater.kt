/*
 * Toggles a given User's subscribed-to-updates flag through a REST call and publishes the result
 * as a Resource through userLiveData. update picks the unsubscribe or subscribe request from the
 * flag's current value and runs it on the io scheduler. On success it flips the flag, tracks the
 * matching analytics event and posts SUCCESS; on failure it posts ERROR with the user unchanged.
 * clear disposes any pending request and resets the live data to an empty resource.
 */
package mobi.garlavel.profile.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class NotificationBellUpdater @Inject constructor(private val innerAnalytic: InnerAnalytic) {

    private val mutableUserLiveData = MutableLiveData<Resource<User>>()
    val userLiveData: LiveData<Resource<User>> = mutableUserLiveData

    private var subscription: Disposable? = null
    private val source = "prof"

    init {
        clearUser()
    }

    fun clear() {
        subscription.safeDispose()
        clearUser()
    }

    fun clearUser() {
        mutableUserLiveData.postValue(Resource.empty(null))
    }

    fun update(user: User) {
        // Disposing the previous request first means only the latest request's callbacks run, so
        // an earlier toggle cannot flip the flag or post after a newer one starts.
        subscription.safeDispose()
        val call = if (user.is_subscribed_to_updates) {
            GarlaVelRestRequest.Users.unsubscribeFromUserUpdates(user.id, source)
        } else {
            GarlaVelRestRequest.Users.subscribeToUserUpdates(user.id, source)
        }
        subscription = call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ toggleSubscription(user) }, { postError(user) })
    }

    private fun toggleSubscription(user: User) {
        // The passed User is mutated in place, and that same instance is posted, so the analytics
        // branch below reads the new value.
        user.is_subscribed_to_updates = !user.is_subscribed_to_updates
        if (user.is_subscribed_to_updates) {
            innerAnalytic.innerEvents().trackSubscribeToUserUpdates(user.uid)
        } else {
            innerAnalytic.innerEvents().trackUnsubscribeFromUserUpdates(user.uid)
        }
        mutableUserLiveData.postValue(Resource.create(Status.SUCCESS, user))
    }

    private fun postError(user: User) {
        mutableUserLiveData.postValue(Resource.create(Status.ERROR, user))
    }
}
