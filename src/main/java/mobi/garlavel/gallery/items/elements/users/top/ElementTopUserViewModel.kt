/*
 * Keeps the top-user element's insert and remove flags and promotion status in a SavedStateHandle.
 * Each value is exposed twice under one key: as a read/write property and as an Observable of its
 * changes.
 */
package mobi.garlavel.gallery.items.elements.users.top

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.util.Optional
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges
import mobi.garlavel.util.kotlin.savedStateChangesNullable

@ActivityScope
class ElementTopUserViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Shares the SHOULD_INSERT key with shouldInsertCurrentUser, and both default to false when
     * the key is absent.
     */
    val shouldInsertCurrentUserChanges: Observable<Boolean> by state.savedStateChanges(SHOULD_INSERT, false)
    var shouldInsertCurrentUser: Boolean by state.savedState(SHOULD_INSERT, false)

    val shouldRemoveCurrentUserChanges: Observable<Boolean> by state.savedStateChanges(SHOULD_REMOVE, false)
    var shouldRemoveCurrentUser: Boolean by state.savedState(SHOULD_REMOVE, false)

    /**
     * Wraps the nullable status in Optional because an RxJava Observable cannot emit null. A
     * missing status arrives as an empty Optional.
     */
    val promotionStatusChanges: Observable<Optional<PromoteAccountStatus?>> by state.savedStateChangesNullable<PromoteAccountStatus>(
        PROMOTION_STATUS, null)
    var promotionStatus: PromoteAccountStatus? by state.savedState(PROMOTION_STATUS, null)

    /**
     * These are the SavedStateHandle keys. Renaming one detaches both properties of its pair from
     * values already saved under the old key.
     */
    companion object {
        const val SHOULD_INSERT = "should_insert"
        const val SHOULD_REMOVE = "should_remove"
        const val PROMOTION_STATUS = "promotion_status"
    }
}
