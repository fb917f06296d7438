/*
 * A contract for a deferred yes-or-no check on whether a popup may appear.
 */
package mobi.garlavel.popup

import io.reactivex.Single

interface PopupCriterion {
    fun canShowPopup(): Single<Boolean>
}
