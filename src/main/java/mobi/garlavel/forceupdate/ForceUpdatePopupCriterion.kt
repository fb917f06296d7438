/*
 * Answers whether the force-update popup may be shown. It needs the force-update criterion, the
 * session-based popup allowance and the stored per-install flag to allow it, and in-app updates
 * must be off. canShowPopup wraps the same check in a Single.
 */
package mobi.garlavel.forceupdate

import androidx.fragment.app.Fragment
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion
import mobi.garlavel.popup.PopupCriterion
import mobi.garlavel.digests.terms.model.UserUISessionDataManager

class ForceUpdatePopupCriterion @Inject constructor(
    private val userUISessionDataManager: UserUISessionDataManager,
    private val repository: ForceUpdatePopupPrefsRepository,
    private val forceUpdateCriterion: ForceUpdateCriterion,
    private val inAppUpdatesCriterion: InAppUpdatesCriterion
) : PopupCriterion {
    override fun canShowPopup(): Single<Boolean> {
        // fromCallable defers the check until subscription, so each subscriber reads the current
        // state.
        return Single.fromCallable { isShouldShowPopup }
    }

    fun isFragmentSupported(fragment: Fragment): Boolean{
        // Only the featured and recommended gallery screens may host the popup.
        return fragment is NewFeaturedFragment || fragment is NewRecommendedFragment
    }

    /**
     * The && chain stops at the first false value, so later sources are not queried once an
     * earlier one fails.
     */
    val isShouldShowPopup: Boolean
        get() = forceUpdateCriterion.isForceUpdateEnabled &&
                userUISessionDataManager.canShowSessionBasedPopup &&
                repository.isShouldShowPopup &&
                !inAppUpdatesCriterion.isInAppUpdatesEnabled()
}
