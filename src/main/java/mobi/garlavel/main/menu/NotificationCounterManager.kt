/*
 * Keeps the latest notification counters in a replaying subject and writes every value back to the
 * local store. Values come from server loads, the store, notifications and direct updates. A
 * direct update or a notification cancels any server load or store read still running, so an older
 * result cannot overwrite it. register starts the store read and, on the process lifecycle,
 * detaches from notifications and saves the counters on pause, then reattaches on resume.
 */
package mobi.garlavel.main.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.utils.dispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.RestNotification
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.gallery.SendFlagIsNewCriterion
import app.cache5.CountersDao
import io.reactivex.subjects.BehaviorSubject
import app.util6.LifecycleObserverUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.app.notifications.RestNotificationManager
import mobi.garlavel.app.notifications.NotificationListener
import mobi.garlavel.dialog.user.data.UserDataRepository
import app.counters2.CountersSource

class NotificationCounterManager(
    private val processLifecycle: Lifecycle,
    private val countersDao: CountersDao,
    private val userDataRepository: UserDataRepository,
    private val unreadDataSource: CountersSource,
    private val sendFlagIsNewCriterion: SendFlagIsNewCriterion
) : NotificationListener {

    private val countersSubject: BehaviorSubject<Counters> = BehaviorSubject.create()
    val countersObservable: Observable<Counters> = countersSubject

    /**
     * Returns a fresh Counters() until the subject has received its first value, so callers always
     * get an object.
     */
    val counters: Counters
        get() = countersSubject.value ?: Counters()

    private var loadDisposable: Disposable? = null
    private var daoDisposable: Disposable? = null

    private var lifecycleObserver: LifecycleObserver? = null

    init {
        // The listener is attached at construction, before any lifecycle observer exists; the
        // observer from register later detaches it on pause and reattaches it on resume.
        RestNotificationManager.get().registerListener(this)

        // Every emitted value is persisted; a newer value cancels a pending save
        countersObservable
            .observeOn(Schedulers.io())
            .switchMapCompletable(countersDao::insert)
            .subscribe()
    }

    fun updateCounters(counters: Counters) {
        // A value set directly is newer than a pending server load or stored read, so both are
        // dropped and cannot overwrite it.
        dispose(loadDisposable)
        dispose(daoDisposable)
        emitCounters(counters)
    }

    private fun emitCounters(counters: Counters) {
        countersSubject.onNext(counters)
    }

    /**
     * Handles a finished server load by cancelling the pending store read, so a stored value
     * arriving later cannot replace the server result.
     */
    private fun handleResponse(response: RestResponse<Counters>) {
        daoDisposable?.dispose()
        val data = response.data
        emitCounters(data)
    }

    override fun onNotification(notification: RestNotification, wasPushNotificationTapped: Boolean?) {
        // A null tap flag counts as not tapped, so only an explicit true takes the push path.
        processNotification(notification, wasPushNotificationTapped == true)
    }

    fun processNotification(notification: RestNotification, isPush: Boolean) {
        dispose(loadDisposable)
        dispose(daoDisposable)
        // A push keeps the currently known featured count
        val counters = if (isPush) {
            // For example, with featured currently 5 and a pushed notification carrying featured
            // 0, every field comes from the notification except featured, which stays 5.
            notification.counters.copy(featured = this.counters.featured)
        } else {
            notification.counters
        }
        emitCounters(counters)
    }

    fun loadCounters() {
        // Allows one server load at a time. doFinally clears the field on success, on error and on
        // disposal, so a cancelled load does not block the next call. Errors are ignored and leave
        // the counters unchanged.
        if (loadDisposable == null) {
            loadDisposable = unreadDataSource
                .getCounters(
                    if (sendFlagIsNewCriterion.isSendFlagDisabled())
                        null
                    else userDataRepository.isNewUser()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadDisposable = null }
                .subscribe(::handleResponse) {}
        }
    }

    private fun subscribeToDao() {
        // Uses the same single-subscription guard as loadCounters. Every value the store emits
        // goes straight into the subject, replacing the current counters.
        if (daoDisposable == null) {
            daoDisposable = countersDao
                .loadCounters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { daoDisposable = null }
                .subscribe({ countersSubject.onNext(it) }, {})
        }
    }

    fun register() {
        // Removes the observer from an earlier register call, so repeated calls do not stack pause
        // and resume handlers.
        lifecycleObserver?.let { LifecycleObserverUtils.removeObserverOnMain(processLifecycle, it) }
        lifecycleObserver = object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                RestNotificationManager.get().unregisterListener(this@NotificationCounterManager)
                // Saves the value from the counters getter, which is a default Counters() if
                // nothing was ever emitted.
                countersDao.insert(counters).subscribeOn(Schedulers.io()).subscribe()
            }

            override fun onResume(owner: LifecycleOwner) {
                RestNotificationManager.get().registerListener(this@NotificationCounterManager)
            }
        }.also { LifecycleObserverUtils.addObserverIfMain(processLifecycle, it) }
        // The store read starts only here, so stored counters reach observers only after register
        // has been called.
        subscribeToDao()
    }

}
