/*
 * Holds the GDPR dialog's screen state for one activity scope. The current layer, the
 * notifications and the expanded item indices are kept in a SavedStateHandle. Each is readable and
 * writable as a property and is also exposed as an Observable built over the same key. The GVL is
 * kept apart in an in-memory subject and is not saved.
 */
package mobi.garlavel.privacy.gdpr

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import mobi.garlavel.rest.gdpr.Gvl
import mobi.garlavel.util.Optional
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges
import mobi.garlavel.util.kotlin.savedStateChangesNullable

@ActivityScope
class IabGdprViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Layer number, which stays 0 until moveTo or a direct write changes it.
     */
    var dialogType: Int by savedState(savedStateHandle, DIALOG_TYPE_KEY, 0)

    var notifications: GvlNotificationData? by savedState<GvlNotificationData?>(
            savedStateHandle, NOTIFICATION_KEY, null
    )

    var expandedItems: ArrayList<Int> by savedState(
            savedStateHandle, EXPANDED_ITEMS_KEY, arrayListOf<Int>()
    )

    /**
     * Uses the same key and default as dialogType, so both start at 0.
     */
    val dialogTypeObservable: Observable<Int> by savedStateChanges(
            savedStateHandle, DIALOG_TYPE_KEY, 0
    )

    private val notificationChanges: Observable<Optional<GvlNotificationData?>> by savedStateChangesNullable<GvlNotificationData>(
            savedStateHandle, NOTIFICATION_KEY, null
    )

    /**
     * Turns an empty Optional into one holding null, and rewraps a non-empty one with its value.
     * Each read of this getter builds a new mapped Observable.
     */
    val notificationsObservable: Observable<Optional<GvlNotificationData>>
        get() = notificationChanges.map { Optional(if (it.isEmpty()) null else it.get()) }

    val expandedItemsObservable: Observable<List<Int>> by savedStateChanges(
            savedStateHandle, EXPANDED_ITEMS_KEY, arrayListOf<Int>()
    )

    /**
     * Replays the latest GVL to each new subscriber. Until receivedGvl is first called there is
     * nothing to replay, and because it is not in the SavedStateHandle the value does not survive
     * process recreation.
     */
    private val gvlSubject: BehaviorSubject<Gvl> = BehaviorSubject.create()

    val gvl: Observable<Gvl>
        get() = gvlSubject

    fun moveTo(layer: Int) {
        dialogType = layer
    }

    fun receivedGvl(gvl: Gvl) {
        gvlSubject.onNext(gvl)
    }

    /**
     * Each key is used both by a property delegate and by its matching Observable delegate.
     */
    private companion object {
        const val DIALOG_TYPE_KEY = "mobi.garlavel.privacy.gdpr.DIALOG_TYPE_KEY"
        const val NOTIFICATION_KEY = "mobi.garlavel.privacy.gdpr.NOTIFICATION_KEY"
        const val EXPANDED_ITEMS_KEY = "mobi.garlavel.privacy.gdpr.EXPANDED_ITEMS_KEY"
    }
}
