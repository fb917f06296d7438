/*
 * Picks one popup criterion from two feature flags and forwards every canShowPopup call to the
 * chosen one.
 */
package mobi.garlavel.inappupdate.criterion

import io.reactivex.Single

import javax.inject.Inject

import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion
import mobi.garlavel.popup.PopupCriterion

/**
 * Composite Popup Criterion which can return [InAppUpdatesPopupCriterion]
 * or [ForceUpdatePopupCriterion] depending on feature flags
 */
class AppUpdatesPopupCriterion @Inject constructor(
    inAppUpdatesCriterion: InAppUpdatesCriterion,
    forceUpdateCriterion: ForceUpdateCriterion,
    inAppUpdatesPopupCriterion: InAppUpdatesPopupCriterion,
    forceUpdatePopupCriterion: ForceUpdatePopupCriterion
) : PopupCriterion {
    /**
     * Chosen once when the object is built, so flag changes made after injection are not seen.
     * In-app updates win when both flags are on, and with neither flag on the popup is never
     * allowed.
     */
    private val criterion: PopupCriterion = when {
        inAppUpdatesCriterion.isInAppUpdatesEnabled() ->
            inAppUpdatesPopupCriterion
        forceUpdateCriterion.isForceUpdateEnabled ->
            forceUpdatePopupCriterion
        else -> object : PopupCriterion {
            override fun canShowPopup(): Single<Boolean> = Single.just(false)
        }
    }

    override fun canShowPopup(): Single<Boolean> {
        return criterion.canShowPopup()
    }
}
