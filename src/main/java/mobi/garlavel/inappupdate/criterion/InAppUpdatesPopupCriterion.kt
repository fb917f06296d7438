/*
 * Decides whether the in-app update popup may show. It requires a later cold start, no pending
 * review popup and no pending geo permission popup, then waits for the update store to finish its
 * check. It also says which fragment types can host the popup.
 */
package mobi.garlavel.inappupdate.criterion

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.inappupdate.store.InAppUpdatesStore
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.popup.PopupCriterion
import mobi.garlavel.review.InAppReviewCriterion

class InAppUpdatesPopupCriterion @Inject constructor(
    private val inAppUpdatesStore: Lazy<InAppUpdatesStore>,
    private val prefs: Prefs,
    private val inAppReviewCriterion: InAppReviewCriterion,
    private val geoPermissionPopupManager: GeoPermissionPopupManager,
    private val geoCriterion: GeoCriterion
) : PopupCriterion {

    /**
     * True when geo features are off or the geo permission popup is not due, so the two popups do
     * not compete.
     */
    private val isGeoPopupBlocked: Boolean
        get() = !geoCriterion.isGeoFeaturesEnabled() || !geoPermissionPopupManager.shouldShowPermissionRequestPopup()

    /**
     * A stored cold start count of 2 passes the first check, while 0 or 1 returns false at once.
     */
    override fun canShowPopup(): Single<Boolean> {
        // Don't show In App Update popup if in App Review popup is about to show
        return if (prefs.getLong("mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT", 0L) > 1L &&
            !inAppReviewCriterion.isNeedShowInAppReview && isGeoPopupBlocked
        ) {
            // The store is created lazily, only once all the checks pass. The result is whether an
            // update status exists in the first state where the check either succeeded or failed,
            // or false if the flow ends before such a state.
            inAppUpdatesStore.get().states
                .filter { it.isUpdateChecked || it.isUpdateFailed }
                .map { it.updateStatus != null }
                .asObservable()
                .first(false)
        } else {
            Single.just(false)
        }
    }

    fun isFragmentSupported(fragment: Fragment): Boolean {
        return fragment is NewFeaturedFragment || fragment is NewRecommendedFragment
    }
}
