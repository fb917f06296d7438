/*
 * Flips a content item's pin only while the pinned feature is enabled. The animation depends on
 * the old state: onRelease if pinned, onReset if not. The flag changes locally before the view
 * model receives the item.
 */
package content.pinning

import app.experiments3.FeatureConfig
import gallery.lottie.OverlayAnimationListener
import mobi.garlavel.rest.content.GarlaVel
import app.republish.ContentActionViewModel

class PinToggler(
    private val galleryLottieAnimator: OverlayAnimationListener,
    private val sharingActionsViewModel: ContentActionViewModel,
    private val appFeaturesHelper: FeatureConfig
) {

    fun togglePinned(content: GarlaVel) {
        if (!appFeaturesHelper.pinnedMemesParams.isEnabled) {
            return
        }
        if (content.is_pinned) {
            galleryLottieAnimator.onRelease()
        } else {
            galleryLottieAnimator.onReset()
        }
        content.setPinned(!content.is_pinned)
        sharingActionsViewModel.toggleContentPin(content)
    }
}
