/*
 * Keeps three values in a SavedStateHandle, so they can be restored along with the view model.
 * Each value has a read/write property and a change stream that use the same key, so both go
 * through one saved-state entry.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.util.Optional
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges
import mobi.garlavel.util.kotlin.savedStateChangesNullable

class ElementTopUserViewModel(state: SavedStateHandle) : ViewModel() {

    val shouldInsertCurrentUserChanges: Observable<Boolean> by savedStateChanges(state, SHOULD_INSERT, false)
    var shouldInsertCurrentUser: Boolean by savedState(state, SHOULD_INSERT, false)
    val shouldRemoveCurrentUserChanges: Observable<Boolean> by savedStateChanges(state, SHOULD_REMOVE, false)
    var shouldRemoveCurrentUser: Boolean by savedState(state, SHOULD_REMOVE, false)
    /**
     * The stream wraps the nullable status in Optional because RxJava 2 Observables cannot emit
     * null; an empty Optional means no status.
     */
    val promotionStatusChanges: Observable<Optional<PromoteAccountStatus?>> by savedStateChangesNullable<PromoteAccountStatus>(state, PROMOTION_STATUS, null)
    var promotionStatus: PromoteAccountStatus? by savedState(state, PROMOTION_STATUS, null)

    /**
     * Each key is shared by a property and its stream, so renaming one key moves both members of
     * that pair.
     */
    private companion object {
        const val SHOULD_INSERT = "should_insert"
        const val SHOULD_REMOVE = "should_remove"
        const val PROMOTION_STATUS = "promotion_status"
    }
}
