/*
 * Carries out bottom-panel actions for a content item. Smile and unsmile share one order: an auth
 * gate that can stop the call with false, then the animation with the old flag, then the flag
 * toggle, then notifications to the last-action model, the view model and, for featured
 * categories, the event tracker. Comments open through the sliding-panel listener and presenter.
 */
package mobi.garlavel.gallery_new.bottom.actions

import javax.inject.Inject
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import app.telvolor.GalleryViewEvents
import app.telvolor.GalleryFeatureFlags
import app.gallery.summary.CommentsFragmentController
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController

class ContentBottomPanelActions @Inject constructor(
    private val sharePopupViewController: ContentSharePopupViewController,
    private val bottomPanelLottieAnimator: BottomPanelLottieAnimator,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val lastActionViewModel: LastActionViewModel,
    private val extendedSlidingPanelListener: NewExtendedSlidingPanelListener,
    private val commentsFragmentController: CommentsFragmentController,
    private val commentsSlidePanelPresenter: CommentsSlidePanelPresenter,
    private val userSmiledManager: UserSmiledManager,
    private val galleryAuthCriterion: GalleryAuthCriterion,
    private val bottomPanelViewModel: BottomPanelViewModel,
    private val feedTelvoLorController: GalleryViewEvents,
    private val trackingValueProvider: NewGalleryTrackingValueProvider,
    private val feedFeaturedCriterion: GalleryFeatureFlags,
    private val hardcodeFeedController: HardcodeFeedController
) : BottomPanelActions<GarlaVel> {

    override fun makeSmile(data: GarlaVel): Boolean {
        // When smiling needs auth and hardcode feed mode is off, the item goes to the auth
        // navigator and false is returned with no flag changed; in hardcode mode the auth check is
        // skipped.
        if (galleryAuthCriterion.isNeedAuthForSmile && !hardcodeFeedController.isFeedHardcodeModeEnabled) {
            galleryAuthNavigator.smile(data)
            return false
        }

        // The animator gets the flag before it is toggled, so for an item not yet smiled it is
        // called with false.
        bottomPanelLottieAnimator.animateSmile(data.isSmiled)

        data.isSmiled = data.isSmiled.not()

        // Smiling clears the unsmile flag so the two stay exclusive, while un-smiling only drops
        // isSmiled. Example: isSmiled false and isUnsmiled true become true and false, and the
        // smiled manager is notified.
        if (data.isSmiled) {
            data.isUnsmiled = false
            userSmiledManager.onUserSmiled()
        }

        lastActionViewModel.lastAction = NewSmileAction(data.id)

        bottomPanelViewModel.requestSmile(data)

        // Event reporting runs only when the current tracking category is a featured one.
        if (isTelvoLorEnabled()) {
            feedTelvoLorController.onContentSelected(data.id)
        }

        return true
    }

    override fun makeUnsmile(data: GarlaVel): Boolean {
        if (galleryAuthCriterion.isNeedAuthForUnsmile && !hardcodeFeedController.isFeedHardcodeModeEnabled) {
            galleryAuthNavigator.unsmile(data)
            return false
        }

        // Same steps as makeSmile, with isSmiled cleared when the item becomes unsmiled; the
        // smiled manager is not called here.
        bottomPanelLottieAnimator.animateUnsmile(data.isUnsmiled)

        data.isUnsmiled = data.isUnsmiled.not()
        if (data.isUnsmiled) {
            data.isSmiled = false
        }

        lastActionViewModel.lastAction = NewUnSmileAction(data.id)

        bottomPanelViewModel.requestUnsmile(data)

        if (isTelvoLorEnabled()) {
            feedTelvoLorController.onContentDownloaded(data.id)
        }

        return true
    }

    override fun openComments(data: GarlaVel) {
        // In hardcode feed mode comments never open.
        if (hardcodeFeedController.isFeedHardcodeModeEnabled) {
            return
        }

        // The listener learns the current item, and that the next open comes from the button,
        // before the panel expands.
        extendedSlidingPanelListener.apply {
            updateCurrentContent(data)
            nextOpenEventProduceByButton()
        }

        // If no comments fragment exists, setting content is skipped but the panel still expands.
        commentsFragmentController.commentsFragment?.setContent(data.id)

        commentsSlidePanelPresenter.expandPanel()
    }

    override fun openShare(data: GarlaVel) {
        sharePopupViewController.showAppDataSheet(data)
    }

    private fun isTelvoLorEnabled(): Boolean =
        feedFeaturedCriterion.isFeaturedCategory(trackingValueProvider.category)
}
