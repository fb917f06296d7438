/*
 * Handles bottom-panel actions for native ad items. Smile and unsmile pass the same auth gate as
 * content and then toggle the ad item's own flags. Comments do nothing and share shows the ad
 * sheet. Unlike content, nothing is reported to view models or trackers.
 */
package mobi.garlavel.gallery_new.bottom.actions

import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController

class NativeAdItemBottomPanelActions @Inject constructor(
    private val sharePopupViewController: NativeAdSharePopupViewController,
    private val bottomPanelLottieAnimator: BottomPanelLottieAnimator,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val galleryAuthCriterion: GalleryAuthCriterion,
    private val hardcodeFeedController: HardcodeFeedController
) : BottomPanelActions<GalleryAdapterAdItem> {

    override fun makeSmile(data: GalleryAdapterAdItem): Boolean {
        if (galleryAuthCriterion.isNeedAuthForSmile && !hardcodeFeedController.isFeedHardcodeModeEnabled) {
            // The auth navigator gets null rather than the ad item; false tells the caller nothing
            // changed.
            galleryAuthNavigator.smile(null)
            return false
        }

        // Toggles isSmiled only; unlike content, isUnsmiled is not cleared, so an ad can hold both
        // flags.
        bottomPanelLottieAnimator.animateSmile(data.isSmiled)
        data.isSmiled = data.isSmiled.not()
        return true
    }

    override fun makeUnsmile(data: GalleryAdapterAdItem): Boolean {
        if (galleryAuthCriterion.isNeedAuthForUnsmile && !hardcodeFeedController.isFeedHardcodeModeEnabled) {
            galleryAuthNavigator.unsmile(null)
            return false
        }

        // Likewise, isSmiled is left as it is when unsmiling.
        bottomPanelLottieAnimator.animateUnsmile(data.isUnsmiled)
        data.isUnsmiled = data.isUnsmiled.not()
        return true
    }

    override fun openComments(data: GalleryAdapterAdItem) {
        //Comments for Ad now is not supported
    }

    override fun openShare(data: GalleryAdapterAdItem) {
        sharePopupViewController.showAdNativeSheet()
    }
}
