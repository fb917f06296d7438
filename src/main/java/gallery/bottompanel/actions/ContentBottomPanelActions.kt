/*
 * Carries out smile, unsmile, comments and share for a regular content item. Smile and unsmile are
 * gated on login unless hardcode feed mode is on. After the gate they animate, flip the item's
 * flag, record the last action, send the toggle with the tracking key and category to the reaction
 * view model, and report an event when the current category is featured. Opening comments wires
 * the expand tracker, the comments fragment and the sliding panel in that order, while share just
 * shows the content sheet.
 */
package gallery.bottompanel.actions

import app.telvolor.GalleryFeatureFlags
import app.telvolor.GalleryViewEvents
import app.gallery.events.PanelExpandTracker
import app.gallery.summary.CommentsFragmentController
import app.gallery.summary.CommentsSlidingPanel
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager
import app.smile.reaction.SmileReactionViewModel
import content.share.ContentSheetView
import mobi.garlavel.security.HardcodeFeedController
import gallery.auth.AuthStateChecker
import gallery.auth.GalleryAuthNavigator
import gallery.smile.SmileAnimationController
import lastaction.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery_new.GalleryAnalyticsAdapter
import mobi.garlavel.rest.content.GarlaVel
import nsfw.NsfwDialogController

class ContentBottomPanelActions(
    private val sharePopupViewController: ContentSheetView,
    private val bottomPanelLottieAnimator: SmileAnimationController,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val lastActionViewModel: LastActionViewModel,
    private val extendedSlidingPanelListener: PanelExpandTracker,
    private val commentsFragmentController: CommentsFragmentController,
    private val commentsSlidePanelPresenter: CommentsSlidingPanel,
    private val userSmiledManager: UserSmiledManager,
    private val galleryAuthCriterion: AuthStateChecker,
    private val bottomPanelViewModel: SmileReactionViewModel,
    private val feedTelvoLorController: GalleryViewEvents,
    private val trackingValueProvider: GalleryAnalyticsAdapter,
    private val feedFeaturedCriterion: GalleryFeatureFlags,
    private val hardcodeFeedController: HardcodeFeedController,
    private val hideNsfwGalleryController: NsfwDialogController,
) {

    /**
     * Recomputed on every read from the current tracking category, so it reflects the category at
     * the moment of the action.
     */
    private val isFeedFeatured: Boolean
        get() {
            val category = trackingValueProvider.getCategory()
            return feedFeaturedCriterion.isFeaturedCategory(category)
        }

    /**
     * Toggles the smile state of [data]; returns false when the user has to log in first.
     */
    fun smile(data: GarlaVel): Boolean {
        // Hardcode feed mode skips the login gate; when gated, the item goes to the auth navigator
        // and false tells the caller nothing changed.
        if (galleryAuthCriterion.isLoginNeeded() && !hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            galleryAuthNavigator.requestSmile(data)
            return false
        }
        // The animator gets the state before the flip, e.g. isSmiled false gives
        // animateSmile(false), and then the flag becomes true.
        bottomPanelLottieAnimator.animateSmile(data.isSmiled)
        data.setSmiled(!data.isSmiled)
        // Only a toggle that turns the smile on notifies the manager; removing a smile does not.
        if (data.isSmiled) {
            userSmiledManager.onUserSmiled()
        }
        lastActionViewModel.lastAction = NewSmileAction(data.id)
        val s = trackingValueProvider.getKey()
        val category = trackingValueProvider.getCategory()
        // Called after the local flip, so the item passed in already carries the new smiled state.
        bottomPanelViewModel.toggleSmile(data, s, category)
        if (isFeedFeatured) {
            feedTelvoLorController.onContentSelected(data.id)
        }
        return true
    }

    fun unsmile(data: GarlaVel): Boolean {
        // This gate uses mustAuthenticate, a separate check from the isLoginNeeded used by smile,
        // though hardcode mode bypasses both.
        if (galleryAuthCriterion.mustAuthenticate() && !hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            galleryAuthNavigator.requestUnsmile(data)
            return false
        }
        bottomPanelLottieAnimator.animateUnsmile(data.isUnsmiled)
        data.setUnsmiled(!data.isUnsmiled)
        lastActionViewModel.lastAction = NewUnSmileAction(data.id)
        // The NSFW controller is notified on every unsmile toggle, whether the flag was just set
        // or cleared.
        hideNsfwGalleryController.onUnsmiledContent(data)
        val s = trackingValueProvider.getKey()
        val category = trackingValueProvider.getCategory()
        bottomPanelViewModel.toggleUnsmile(data, s, category)
        if (isFeedFeatured) {
            feedTelvoLorController.onContentDownloaded(data.id)
        }
        return true
    }

    fun openCommentsPanel(data: GarlaVel) {
        // In hardcode feed mode the comments panel never opens.
        if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            return
        }

        // The tracker gets the content and the by-tap mark before the fragment loads and the panel
        // expands.
        extendedSlidingPanelListener.setContent(data)
        extendedSlidingPanelListener.markOpenedByTap()

        commentsFragmentController.showCommentsFragment()
        commentsFragmentController.loadComments(data.id)
        commentsSlidePanelPresenter.expandPanel()
    }

    fun showSharePopup(data: GarlaVel) {
        sharePopupViewController.showContentActions(data)
    }
}
