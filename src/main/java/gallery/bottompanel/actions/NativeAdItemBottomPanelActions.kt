/*
 * Handles bottom-panel actions for ad items. It uses the same login gate as content, but records
 * no last action and sends no tracking. The auth navigator gets null because there is no content
 * object to pass. Smile and unsmile animate from the ad's current state and store the negated
 * value.
 */
package gallery.bottompanel.actions

import mobi.garlavel.security.HardcodeFeedController
import flags.AdItem
import gallery.auth.AuthStateChecker
import gallery.auth.GalleryAuthNavigator
import gallery.smile.SmileAnimationController
import sharing2.ShareSheetContract

class NativeAdItemBottomPanelActions(
    private val sharePopupViewController: ShareSheetContract,
    private val bottomPanelLottieAnimator: SmileAnimationController,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val galleryAuthCriterion: AuthStateChecker,
    private val hardcodeFeedController: HardcodeFeedController,
) {
    fun smile(data: AdItem): Boolean {
        if (galleryAuthCriterion.isLoginNeeded() && !hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            galleryAuthNavigator.requestSmile(null)
            return false
        }
        // The animation reads the state before the setter below writes its negation.
        bottomPanelLottieAnimator.animateSmile(data.isEnabled())
        data.setVisible(!data.isEnabled())
        return true
    }

    fun unsmile(data: AdItem): Boolean {
        if (galleryAuthCriterion.mustAuthenticate() && !hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            galleryAuthNavigator.requestUnsmile(null)
            return false
        }
        bottomPanelLottieAnimator.animateUnsmile(data.isAvailable())
        data.setLoading(!data.isAvailable())
        return true
    }

    /**
     * Ads have no comments panel, so comment taps on ads dispatched here are ignored.
     */
    fun openComments(data: AdItem) {}

    fun showSharePopup(data: AdItem) {
        // The share sheet is opened without the ad item.
        sharePopupViewController.share()
    }
}
