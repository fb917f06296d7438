/*
 * Holds the current notification counters in a BehaviorSubject and decides which source wins. The
 * local DAO seeds it, REST unread fetches and push notifications replace it, and updateCounters
 * applies local edits. An init subscription writes every published value to the DAO on the io
 * scheduler, and switchMapCompletable drops an unfinished insert when a newer value arrives. The
 * two pending-request fields prevent duplicate fetches and are cancelled when newer data makes
 * their result stale. startObserving ties listener registration and a persistence step to the
 * process lifecycle.
 */
package app.notifications.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cache5.CountersDao
import app.counters2.CountersSource
import app.gallery2.FeedStateChecker
import app.newuser.NewUserPrefs
import app.util6.LifecycleObserverUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.app.notifications.NotificationListener
import mobi.garlavel.app.notifications.RestNotificationManager
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.RestNotification
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.disposeSafely

class NotificationCounterManager(private val processLifecycle: Lifecycle, private val countersDao: CountersDao, private val userDataRepository: NewUserPrefs, private val unreadDataSource: CountersSource, private val sendFlagIsNewCriterion: FeedStateChecker) : NotificationListener {
    /**
     * Replays the latest snapshot to new subscribers; before anything is published, the counters
     * getter falls back to a default Counters().
     */
    private val countersSubject: BehaviorSubject<Counters> = BehaviorSubject.create<Counters>()
    val countersObservable: Observable<Counters> = countersSubject
    private var pendingNotificationRequest: Disposable? = null
    private var pendingCountersRequest: Disposable? = null
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * A repeat call removes the previous observer first, so only one lifecycle observer is
     * attached at a time. Each call also starts a local load unless one is already running.
     */
    fun startObserving() {
        if (lifecycleObserver != null) {
            LifecycleObserverUtils.removeObserverOnMain(processLifecycle, lifecycleObserver!!)
        }
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                RestNotificationManager.get().unregisterListener(this@NotificationCounterManager)
                // Pausing stops push updates and saves the current snapshot as a fire-and-forget
                // insert.
                countersDao.insert(counters).subscribeOn(Schedulers.io()).subscribe()
            }

            override fun onResume(owner: LifecycleOwner) {
                RestNotificationManager.get().registerListener(this@NotificationCounterManager)
            }
        }
        LifecycleObserverUtils.addObserverIfMain(processLifecycle, lifecycleObserver!!)
        fetchCounters()
    }

    /**
     * Cancels only the unread REST fetch; a running DAO load is left alone and may still publish
     * its stored value afterwards.
     */
    fun updateCounters(counters: Counters) {
        pendingNotificationRequest.disposeSafely()
        publishCounters(counters)
    }

    val counters: Counters
        get() = countersSubject.getValue() ?: Counters()

    override fun onNotification(notification: RestNotification, hasFeaturedPrev: Boolean?) {
        applyNotification(notification, hasFeaturedPrev == true)
    }

    private fun publishCounters(counters: Counters) {
        countersSubject.onNext(counters)
    }

    /**
     * Fresh server counters make the stored values stale, so any running DAO load is cancelled
     * before publishing.
     */
    private fun applyRestCounters(countersRestResponse: RestResponse<Counters>) {
        if (pendingCountersRequest != null) {
            pendingCountersRequest.disposeSafely()
        }
        publishCounters(countersRestResponse.data)
    }

    /**
     * A notification is treated as newest and cancels both pending requests so neither can
     * overwrite it.
     */
    fun applyNotification(notification: RestNotification, hasFeaturedPrev: Boolean) {
        pendingNotificationRequest.disposeSafely()
        pendingCountersRequest.disposeSafely()
        // Example: current featured 3, notification with news 5 and featured 0, hasFeaturedPrev
        // true publishes news 5 and featured 3. With false, the notification's counters are
        // published as they are.
        val newCounters = if (hasFeaturedPrev) notification.counters.copy(
            featured = counters.featured
        ) else notification.counters
        publishCounters(newCounters)
    }

    /**
     * Does nothing while a load is running. doFinally clears the field on success, error or
     * disposal, and errors are swallowed by the empty consumer, so no value is published on
     * failure.
     */
    private fun fetchCounters() {
        if (pendingCountersRequest != null) {
            return
        }
        pendingCountersRequest = countersDao.loadCounters()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { pendingCountersRequest = null }
            .subscribe(Consumer { countersSubject.onNext(it) }, Consumer { })
    }

    /**
     * Like fetchCounters, this ignores calls while a request is running, and the field resets in
     * doFinally. A successful response is handled by applyRestCounters.
     */
    fun fetchUnreadNotifications() {
        if (pendingNotificationRequest != null) {
            return
        }

        // The new-user flag is sent only when isActiveFeed() is false; otherwise the request gets
        // null.
        val hasNewUser = if (sendFlagIsNewCriterion.isActiveFeed()) null else userDataRepository.isNewUser
        pendingNotificationRequest = unreadDataSource.getCounters(hasNewUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { pendingNotificationRequest = null }
            .subscribe(Consumer { applyRestCounters(it) }, Consumer { })
    }

    /**
     * The listener is registered at construction, before any startObserving call. The persisting
     * subscription is never disposed, so it lasts as long as the subject.
     */
    init {
        RestNotificationManager.get().registerListener(this@NotificationCounterManager)
        countersObservable
            .observeOn(Schedulers.io())
            .switchMapCompletable { t: Counters -> countersDao.insert(t) }
            .subscribe()
    }
}
