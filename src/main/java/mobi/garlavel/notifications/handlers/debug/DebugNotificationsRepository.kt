/*
 * Persists each debug push payload as a JSON string under a random key in a preferences store
 * named "notifications_history". The full stored set is exposed as a BehaviorSubject stream. Every
 * save writes first, then reloads all entries and emits them. listenNotifications also reloads and
 * emits before returning, so a new subscriber gets the current list at once. The list comes in
 * whatever order getAll yields, so consumers sort it.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.Application
import app.prefs2.PrefsEditor
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import mobi.garlavel.arch.model.Repository

class DebugNotificationsRepository @Inject constructor(
    private val gson: Gson,
    private val application: Application,
) : Repository {

    /**
     * Initialised synchronously at construction, so the store is ready before any read or write.
     */
    private val prefsEditor = PrefsEditor(gson, "notifications_history").also { prefsEditor ->
        runBlocking { prefsEditor.init(application) }
    }

    private val notificationsSubject: BehaviorSubject<List<NotificationData>> = BehaviorSubject.create()

    private fun loadNotifications(): List<NotificationData> {
        return prefsEditor
            .getAll()
            .mapNotNull { (_, value) ->
                // Entries that fail to parse are skipped
                try {
                    // Each stored value is parsed through its string form.
                    gson.fromJson(value.toString(), NotificationData::class.java)
                } catch (e: Throwable) {
                    null
                }
            }
    }

    private fun saveNotification(notificationData: NotificationData) {
        // A fresh UUID per save means identical payloads never overwrite each other.
        val id = UUID.randomUUID().toString()
        val jsonString = gson.toJson(notificationData)
        prefsEditor.putStringCommit(id, jsonString)
        notificationsSubject.onNext(loadNotifications())
    }

    fun listenNotifications(): Observable<List<NotificationData>> {
        notificationsSubject.onNext(loadNotifications())
        return notificationsSubject
    }

    fun putNotification(notificationData: NotificationData): Observable<Unit> {
        // The write is deferred until subscription and runs on the subscriber's scheduler, then
        // emits Unit once.
        return Observable.fromCallable { saveNotification(notificationData) }
    }
}
