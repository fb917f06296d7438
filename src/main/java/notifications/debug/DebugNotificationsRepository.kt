/*
 * Stores notification history as JSON strings in a preferences store named
 * "notifications_history", each under a random UUID key, and exposes it as an RxJava stream. A
 * BehaviorSubject holds the latest full list. observeNotifications reloads and emits before
 * returning the subject, and each save commits, then emits a fresh load. List order follows the
 * prefs map's iteration, so consumers sort it themselves.
 */
package notifications.debug

import android.app.Application
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.runBlocking
import app.prefs2.PrefsEditor

class DebugNotificationsRepository(
        private val gson: Gson,
        private val application: Application
) {
    private val prefs = PrefsEditor(gson, "notifications_history")

    private val notificationsSubject: BehaviorSubject<List<NotificationData>>

    init {
        // runBlocking blocks the constructing thread until prefs.init completes, so later reads
        // and writes use an initialized store.
        runBlocking {
            prefs.init(application)
        }

        notificationsSubject = BehaviorSubject.create()
    }

    private fun loadNotifications(): List<NotificationData> {
        val notifications: Map<String, *> = prefs.getAll()
        val resList = mutableListOf<NotificationData>()
        for (notificationJson in notifications.values) {
            val value = notificationJson.toString()
            // Entries that can't be parsed are skipped
            val res = try {
                gson.fromJson(value, NotificationData::class.java)
            } catch (e: Throwable) {
                null
            }
            if (res != null) {
                resList.add(res)
            }
        }

        return resList
    }

    fun observeNotifications(): Observable<List<NotificationData>>  {
        notificationsSubject.onNext(loadNotifications())
        return notificationsSubject
    }

    fun addNotification(notificationData: NotificationData): Observable<Unit> {
        // fromCallable defers the write until subscription, so nothing is saved without a
        // subscriber. Every subscription saves again under a new key.
        return Observable.fromCallable    {
            saveNotification(notificationData)
        }
    }

    private fun saveNotification(notificationData: NotificationData) {
        // A random key means saving identical data twice creates two separate entries.
        val id = UUID.randomUUID().toString()
        val json = gson.toJson(notificationData)
        prefs.putStringCommit(id, json)

        notificationsSubject.onNext(loadNotifications())
    }
}
