/*
 * Decides whether a back press on the featured screen is intercepted, and it does so only on
 * Android Q and later. With experiment A on, the press fires an AppLeft interstitial action.
 * Otherwise it shows a toast warning at most once every five seconds. promptShown and
 * lastPromptTime live in the instance and persist across calls.
 */
package app.util6

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.actions.ActionEvent
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import app.ads2.AdsController
import app.api.ApiHub
import app.util2.VersionUtils
import ads.criteria.SafetyAdCriteria
import com.americasbestpics.R
import mobi.garlavel.gallery_new.NewFeaturedFragment

class FeaturedBackPressHandler(private val fragment: Fragment,
                               private val interstitialActionClickController: AdsController,
                               private val interstitialActionCriterion: SafetyAdCriteria) {

    /**
     * Time of the last toast warning in milliseconds. Zero lets the first press pass the 5 s gate.
     */
    private var lastPromptTime = 0L
    private var promptShown = false

    private val isFeaturedFragment: Boolean
        get() = fragment is NewFeaturedFragment

    private fun showBackWarning() {
        // Experiment A gets a short toast and everyone else a long one.
        if (interstitialActionCriterion.isExperimentAEnabled) {
            ApiHub.getSecondaryApi().showResourceWithDuration(fragment.requireContext(), R.string.gesture_back_warning, Toast.LENGTH_SHORT)
        } else {
            ApiHub.getSecondaryApi().showResourceWithDuration(fragment.requireContext(), R.string.gesture_back_warning, Toast.LENGTH_LONG)
        }
    }

    //returns true if Back button is intercepted
    fun handleBackPress(): Boolean {
        if (!VersionUtils.isBeforeQ()) {
            // Intercepts only on the featured fragment and only while the controller reports it is
            // not available.
            if (isFeaturedFragment && !interstitialActionClickController.isAvailable()) {
                if (interstitialActionCriterion.isExperimentAEnabled) {
                    // The first press is intercepted, and later ones only while hasViewedAds is
                    // true.
                    if (!promptShown || interstitialActionClickController.hasViewedAds()) {
                        promptShown = true
                        // Leaves fullscreen before firing the AppLeft action.
                        interstitialActionClickController.setFullscreen(false)
                        interstitialActionClickController.onActionClicked(ActionEvent.ActionClicked(InterstitialActionType.AppLeft))
                        return true
                    }
                } else {
                    //Timeout of 5s between warnings
                    if (System.currentTimeMillis() - lastPromptTime >= 5_000) {
                        if (!promptShown || interstitialActionClickController.hasViewedAds()) {
                            lastPromptTime = System.currentTimeMillis()
                            showBackWarning()
                            return true
                        }
                    }
                }
            }
        }
        // Returning false lets the caller handle back normally.
        return false
    }
}
