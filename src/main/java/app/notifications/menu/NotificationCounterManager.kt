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
import mobi.garlavel.app.notifications.NotificationListener
import mobi.garlavel.app.notifications.RestNotificationManager
import h00.n_2
import k10.b_2
import l00.c_2
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.RestNotification
import mobi.garlavel.rest.retrofit.RestResponse
import n00.g_2
import rx.ext.disposeSafely

/**
 * The current counters live in one subject. Every value published there is also written to the
 * database (see init).
 */
class NotificationCounterManager(private val processLifecycle: Lifecycle, private val countersDao: CountersDao, private val userDataRepository: NewUserPrefs, private val unreadDataSource: CountersSource, private val sendFlagIsNewCriterion: FeedStateChecker) : NotificationListener {
    private val countersSubject: b_2<Counters> = b_2.create<Counters>()
    val countersObservable: n_2<Counters> = countersSubject
    private var pendingNotificationRequest: c_2? = null
    private var pendingCountersRequest: c_2? = null
    private var lifecycleObserver: LifecycleObserver? = null
    fun startObserving() {
        // Any earlier observer is removed first, so repeated calls do not stack observers.
        if (lifecycleObserver != null) {
            LifecycleObserverUtils.removeObserverOnMain(processLifecycle, lifecycleObserver!!)
        }
        lifecycleObserver = object : DefaultLifecycleObserver {
            // While paused, bus notifications are not received and the current counters are
            // persisted. onResume registers on the bus again.
            override fun onPause(owner: LifecycleOwner) {
                RestNotificationManager.get().unregisterListener(this@NotificationCounterManager)
                countersDao.insert(counters).subscribeOn(j10.a_2.io()).subscribe()
            }

            override fun onResume(owner: LifecycleOwner) {
                RestNotificationManager.get().registerListener(this@NotificationCounterManager)
            }
        }
        LifecycleObserverUtils.addObserverIfMain(processLifecycle, lifecycleObserver!!)
        fetchCounters()
    }

    /**
     * Local edits override an unread request in flight. That request is disposed so its response
     * cannot replace these values.
     */
    fun updateCounters(counters: Counters) {
        pendingNotificationRequest.disposeSafely()
        publishCounters(counters)
    }

    /**
     * Falls back to a default Counters until a value has been published.
     */
    val counters: Counters
        get() = countersSubject.getValue() ?: Counters()

    override fun onNotification(notification: RestNotification, hasFeaturedPrev: Boolean?) {
        applyNotification(notification, hasFeaturedPrev == true)
    }

    private fun publishCounters(counters: Counters) {
        countersSubject.onNext(counters)
    }

    /**
     * Fresh server counters supersede a database load still in flight.
     */
    private fun applyRestCounters(countersRestResponse: RestResponse<Counters>) {
        if (pendingCountersRequest != null) {
            pendingCountersRequest.disposeSafely()
        }
        publishCounters(countersRestResponse.data)
    }

    /**
     * A pushed notification cancels both pending requests. With hasFeaturedPrev, the current
     * featured count is kept in place of the notification's.
     */
    fun applyNotification(notification: RestNotification, hasFeaturedPrev: Boolean) {
        pendingNotificationRequest.disposeSafely()
        pendingCountersRequest.disposeSafely()
        val newCounters = if (hasFeaturedPrev) notification.counters.copy(
            featured = counters.featured
        ) else notification.counters
        publishCounters(newCounters)
    }

    private fun fetchCounters() {
        // Only one database load runs while this field is set.
        if (pendingCountersRequest != null) {
            return
        }
        pendingCountersRequest = countersDao.loadCounters()
            .subscribeOn(j10.a_2.io())
            .observeOn(k00.a_2.mainThread())
            .doFinally { pendingCountersRequest = null }
            .subscribe(g_2 { countersSubject.onNext(it) }, g_2 { })
    }

    fun fetchUnreadNotifications() {
        if (pendingNotificationRequest != null) {
            return
        }

        // When the active-feed check passes, null is sent. Otherwise the stored new-user flag is
        // sent.
        val hasNewUser = if (sendFlagIsNewCriterion.isActiveFeed()) null else userDataRepository.isNewUser
        pendingNotificationRequest = unreadDataSource.getCounters(hasNewUser)
            .subscribeOn(j10.a_2.io())
            .observeOn(k00.a_2.mainThread())
            .doFinally { pendingNotificationRequest = null }
            .subscribe(g_2 { applyRestCounters(it) }, g_2 { })
    }

    /**
     * The bus is registered from construction, before startObserving adds the lifecycle observer.
     */
    init {
        RestNotificationManager.get().registerListener(this@NotificationCounterManager)
        countersObservable
            .observeOn(j10.a_2.io())
            .switchMapCompletable { t: Counters -> countersDao.insert(t) }
            .subscribe()
    }
}
