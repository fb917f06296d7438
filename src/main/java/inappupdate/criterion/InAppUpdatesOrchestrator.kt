/*
 * Picks which popup criterion governs the update popup and forwards canShowPopup to it.
 */
package inappupdate.criterion

import forceupdate.ForceUpdateAvailability
import forceupdate.ForceUpdateCriterion
import io.reactivex.Single
import mobi.garlavel.popup.PopupCriterion

class InAppUpdatesOrchestrator(
    inAppUpdatesCriterion: InAppUpdatesCriterion,
    forceUpdateCriterion: ForceUpdateCriterion,
    inAppUpdatesPopupCriterion: InAppUpdatesPopupCriterion,
    forceUpdatePopupCriterion: ForceUpdateAvailability
) : PopupCriterion {

    /**
     * The choice is made once, at construction. With in-app updates enabled the in-app criterion
     * is used. Otherwise the force-update criterion is used if an update is required, and if not,
     * a criterion that always answers false. Later flag changes don't alter the choice.
     */
    private val criterion: PopupCriterion =
        if (!inAppUpdatesCriterion.isInAppUpdatesEnabled()) {
            if (forceUpdateCriterion.isForceUpdateRequired()) {
                forceUpdatePopupCriterion
            } else {
                NoPopupCriterion()
            }
        } else {
            inAppUpdatesPopupCriterion
        }

    override fun canShowPopup(): Single<Boolean> = criterion.canShowPopup()

    private class NoPopupCriterion : PopupCriterion {
        override fun canShowPopup(): Single<Boolean> = Single.just(false)
    }
}
