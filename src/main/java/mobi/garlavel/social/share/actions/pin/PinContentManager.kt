/*
 * Toggles an item's pin flag locally, plays the animation that matches the change and passes the
 * item to the sharing view model. It does nothing while the pinned-memes feature is disabled.
 */
package mobi.garlavel.social.share.actions.pin

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel

class PinContentManager @Inject constructor(
    private val lottieAnimator: GalleryLottieAnimator,
    private val sharingViewModel: SharingActionsViewModel,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) : Manager {

    fun pin(content: GarlaVel) {
        if (!featuresHelper.pinnedMemesParams.isEnabled) {
            return
        }
        // The animation is chosen from the state before the flip, so an item that is already
        // pinned plays the unpin animation.
        if (content.is_pinned) {
            lottieAnimator.startUnpinAnimation()
        } else {
            lottieAnimator.startPinAnimation()
        }
        // The flag is flipped before the view model receives the item, so it already holds the new
        // state.
        content.setPinned(!content.is_pinned)
        sharingViewModel.pin(content)
    }
}
