/*
 * Decides whether the in-app update popup may show. After quick local checks, it waits for the
 * update store to finish checking and reports whether an update status was found.
 */
package inappupdate.criterion

import androidx.fragment.app.Fragment
import app.geo.permission.GeoPermissionPopupManager
import io.reactivex.Single
import javax.inject.Provider
import mobi.garlavel.app.prefs.Prefs
import app.review.ReviewPromptPolicy
import app.update2.UpdateStore
import geo.GeoCriterion
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.popup.PopupCriterion
import push.reminder2.GarraRiaPopup
import app.views.flow.stateFlow

class InAppUpdatesPopupCriterion(
    private val inAppUpdatesStore: Provider<UpdateStore>,
    private val prefs: Prefs,
    private val inAppReviewCriterion: ReviewPromptPolicy,
    private val geoPermissionPopupManager: GeoPermissionPopupManager,
    private val geoCriterion: GeoCriterion,
    private val garraRiaShouldShowManager: GarraRiaPopup,
) : PopupCriterion {
    override fun canShowPopup(): Single<Boolean> {
        // Requires more than one recorded cold start (a missing value reads as 0). It yields to
        // the review, geo-permission and GarraRiaPopup prompts when they want to show.
        return if (prefs.getLong("mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT", 0L) > 1L
            && !inAppReviewCriterion.canShowReview()
            && shouldSkipForGeo()
            && !garraRiaShouldShowManager.shouldShow()
        ) {
            // Emits once, on the first state where the check finished or failed; if the flow ends
            // before that, first(false) yields false.
            inAppUpdatesStore.get().stateFlow()
                .filter { it.isUpdateChecked || it.isUpdateFailed }
                .map { it.updateStatus != null }
                .asObservable()
                .first(false)
        } else {
            Single.just(false)
        }
    }

    private fun shouldSkipForGeo(): Boolean {
        return !geoCriterion.isGeoEnabled || !geoPermissionPopupManager.shouldShowPopup()
    }

    fun isFeaturedFragment(fragment: Fragment) = fragment is NewFeaturedFragment
}
