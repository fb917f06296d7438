/*
 * Decides whether the force-update popup may be shown. The answer is available directly, or as a
 * deferred Single for PopupCriterion callers.
 */
package forceupdate

import androidx.fragment.app.Fragment
import inappupdate.criterion.InAppUpdatesCriterion
import io.reactivex.Single
import mobi.garlavel.popup.PopupCriterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import session.state.AuthFlag

class ForceUpdateAvailability(
    private val userUISessionDataManager: AuthFlag,
    private val repository: ForceUpdateRepository,
    private val forceUpdateCriterion: ForceUpdateCriterion,
    private val inAppUpdatesCriterion: InAppUpdatesCriterion,
) : PopupCriterion {

    /**
     * fromCallable defers the check until subscription, so it reads current state each time.
     */
    override fun canShowPopup(): Single<Boolean> = Single.fromCallable {
        shouldShowForceUpdate()
    }

    fun isFeaturedGallery(fragment: Fragment): Boolean = fragment is NewFeaturedFragment

    /**
     * All four checks must pass: an update is required, the auth flag is set, the popup has not
     * been dismissed and in-app updates are disabled. The && chain stops at the first false.
     */
    fun shouldShowForceUpdate(): Boolean =
        forceUpdateCriterion.isForceUpdateRequired()
                && userUISessionDataManager.isSet()
                && repository.shouldShowPopup()
                && !inAppUpdatesCriterion.isInAppUpdatesEnabled()
}
