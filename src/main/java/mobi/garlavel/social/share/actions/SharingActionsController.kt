/*
 * Routes each ContentAction chosen for a GarlaVel item to the controller or manager that carries
 * it out, and sends any remaining action to share handling that can depend on interstitial ad
 * state. makeShare is the entry point: it needs attach() to have run first, drops a fixed set of
 * actions while hardcoded feed mode is on, and then dispatches by action. Sharing goes through
 * shareWithInterstitial, which either shares at once and then watches for an ad viewed after
 * sharing, or signals a click and holds the share until the interstitial flow reaches a matching
 * state. Pending flow collectors run in a scope borrowed from
 * RealInterstitialInActionAdController, with at most one collector of each kind kept.
 */
package mobi.garlavel.social.share.actions

import co.`milavia`.bricks.Assert
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ban.BanContentManager
import mobi.garlavel.social.share.actions.boost.BoostContentController
import mobi.garlavel.social.share.actions.chat.ChatSharingController
import mobi.garlavel.social.share.actions.copy.CopyLinkManager
import mobi.garlavel.social.share.actions.delete.DeleteContentController
import mobi.garlavel.social.share.actions.pin.PinContentManager
import mobi.garlavel.social.share.actions.report.ReportContentController
import mobi.garlavel.social.share.actions.republish.RepublishContentController
import mobi.garlavel.social.share.actions.save.SaveContentController
import mobi.garlavel.social.share.actions.summary.MemeSummaryManager
import mobi.garlavel.social.share.studio.StudioSharingInteractions

/**
 * Only the save, boost, republish, delete, report and chat controllers take part in attach and
 * detach. The copy, summary, pin, ban and studio handlers are called directly, with no lifecycle
 * calls.
 */
@GalleryScope
class SharingActionsController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val trackingValueProvider: TrackingValueProvider,
    private val shareController: ShareController,
    private val studioSharingInteractions: StudioSharingInteractions,
    private val copyLinkManager: CopyLinkManager,
    private val saveContentController: SaveContentController,
    private val boostContentController: BoostContentController,
    private val republishContentController: RepublishContentController,
    private val memeSummaryManager: MemeSummaryManager,
    private val deleteContentController: DeleteContentController,
    private val reportContentController: ReportContentController,
    private val pinContentManager: PinContentManager,
    private val banContentManager: BanContentManager,
    private val chatSharingController: ChatSharingController,
    private val interstitialActionClickController: InterstitialActionClickController,
    realInterstitialInActionAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: InterstitialActionCriterion,
    private val hardcodeFeedController: HardcodeFeedController,
) : Controller {

    /**
     * Set by attach and cleared by detach. makeShare checks it so that actions arriving outside
     * that window do nothing.
     */
    private var isAttached = false
    /**
     * Collectors launched here live as long as the interstitial ad controller's scope, not this
     * controller's attach/detach. detach does not cancel afterSharingJob or beforeSharingJob.
     */
    private val controllerScope: CoroutineScope = realInterstitialInActionAdController.controllerScope
    /**
     * Each job is cancelled before it is replaced, so repeated share taps never stack listeners.
     * Only the most recent tap's collector stays active.
     */
    private var afterSharingJob: Job? = null
    private var beforeSharingJob: Job? = null

    // Actions that are ignored while the hardcoded feed mode is on
    private fun ContentAction.isHiddenInHardcodeMode() = when (this) {
        // COPY and every action not listed here, such as share targets, still run in hardcode
        // mode. For example, COPY still copies, while SAVE returns before dispatch.
        ContentAction.SAVE,
        ContentAction.BOOST,
        ContentAction.BOOST_NOT_YOUR_MEME,
        ContentAction.REPUBLISH,
        ContentAction.REPUBLISHED,
        ContentAction.SUMMARY,
        ContentAction.DELETE,
        ContentAction.REPORT,
        ContentAction.BLOCK_USER,
        ContentAction.PIN,
        ContentAction.UNPIN,
        ContentAction.BAN,
        ContentAction.MAKE_A_MEME,
        ContentAction.CHAT,
        ContentAction.BOOST_DISABLED -> true
        else -> false
    }

    /**
     * When the interstitial-on-share criterion is off, this reduces to shareContentIfShareAction.
     * Only direct-share and messenger actions get ad handling.
     */
    private fun shareWithInterstitial(garlaVel: GarlaVel, action: ContentAction) {
        if (interstitialActionCriterion.isInterstitialOnShareEnabled()) {
            when {
                // A direct share happens right away. The collector then waits for one
                // AdsViewed(AfterSharing) state and clears the shown-ad state, and take(1) ends
                // collection after that first match.
                shareController.isDirectShareAction(action) -> {
                    shareController.shareContent(galleryFragment, garlaVel, action, null, trackingValueProvider)
                    afterSharingJob?.cancel()
                    afterSharingJob = interstitialActionClickController
                        .actionStateFlow
                        .filter { it == InterstitialActionState.AdsViewed(InterstitialActionType.AfterSharing) }
                        .take(1)
                        .onEach { interstitialActionClickController.dropAdShowedAction() }
                        .launchIn(controllerScope)
                }
                // For messenger actions the click is reported first, and the share itself is
                // deferred. If neither awaited state ever arrives, the content is never shared.
                shareController.isMessengerAction(action) -> {
                    interstitialActionClickController.actionClicked(InterstitialActionState.ActionClicked(InterstitialActionType.BeforeSharing))
                    beforeSharingJob?.cancel()
                    beforeSharingJob = interstitialActionClickController
                        .actionStateFlow
                        .filter {
                            // Either outcome triggers the share: the default action proceeding
                            // without an ad, or an ad having been viewed before sharing.
                            it == InterstitialActionState.DoingDefaultContentAction(InterstitialActionType.BeforeSharing)
                                || it == InterstitialActionState.AdsViewed(InterstitialActionType.BeforeSharing)
                        }
                        .take(1)
                        .onEach { state ->
                            shareController.shareContent(galleryFragment, garlaVel, action, null, trackingValueProvider)
                            // Only the ad-viewed path clears the shown-ad state. The
                            // default-action path had no ad to drop.
                            if (state == InterstitialActionState.AdsViewed(InterstitialActionType.BeforeSharing)) {
                                interstitialActionClickController.dropAdShowedAction()
                            }
                        }
                        .launchIn(controllerScope)
                }
                else -> shareContentIfShareAction(garlaVel, action)
            }
        } else {
            // Without interstitials, the action is passed on only if shareController treats it as
            // a tracked share action.
            shareContentIfShareAction(garlaVel, action)
        }
    }

    /**
     * Any action that is not a tracked share action falls through silently. An action matched by
     * no branch here or in makeShare therefore has no effect.
     */
    private fun shareContentIfShareAction(garlaVel: GarlaVel, action: ContentAction) {
        if (shareController.isTrackedShareAction(action)) {
            shareController.shareContent(galleryFragment, garlaVel, action, null, trackingValueProvider)
        }
    }

    /**
     * isAttached is set only after every sub-controller has attached. Until then, makeShare fails
     * its assertion and returns.
     */
    override fun attach() {
        saveContentController.attach()
        boostContentController.attach()
        republishContentController.attach()
        deleteContentController.attach()
        reportContentController.attach()
        chatSharingController.attach()
        isAttached = true
    }

    /**
     * isAttached is cleared first, so makeShare stops dispatching before the sub-controllers
     * detach. They detach in the reverse of their attach order.
     */
    override fun detach() {
        isAttached = false
        chatSharingController.detach()
        reportContentController.detach()
        deleteContentController.detach()
        republishContentController.detach()
        boostContentController.detach()
        saveContentController.detach()
    }

    fun makeShare(content: GarlaVel, action: ContentAction) {
        // When isAttached is false, the assertion result is false and the call returns without
        // acting. The message "isn't attached" goes to Assert.
        if (!Assert.assertTrue("isn't attached", isAttached)) {
            return
        }
        // Both conditions must hold to drop the action. With hardcode mode off, every action is
        // dispatched.
        if (hardcodeFeedController.isFeedHardcodeModeEnabled && action.isHiddenInHardcodeMode()) return
        when (action) {
            ContentAction.COPY -> copyLinkManager.copyLink(content)
            ContentAction.SAVE -> saveContentController.save(content)
            ContentAction.BOOST -> boostContentController.boostMeme(content)
            ContentAction.BOOST_NOT_YOUR_MEME -> boostContentController.showBoostNotYourContentDialog()
            // REPUBLISH and REPUBLISHED both go to makeRepublish, and PIN and UNPIN both go to
            // pin. The called handler, not this dispatch, tells each pair apart.
            ContentAction.REPUBLISH, ContentAction.REPUBLISHED -> republishContentController.makeRepublish(content)
            ContentAction.SUMMARY -> memeSummaryManager.openSummary(content)
            ContentAction.DELETE -> deleteContentController.delete(content)
            ContentAction.REPORT -> reportContentController.report(content)
            ContentAction.BLOCK_USER -> reportContentController.blockUserByContent(content)
            ContentAction.PIN, ContentAction.UNPIN -> pinContentManager.pin(content)
            ContentAction.BAN -> banContentManager.ban(content)
            ContentAction.MAKE_A_MEME -> studioSharingInteractions.shareToStudio(trackingValueProvider, content)
            ContentAction.CHAT -> chatSharingController.shareToChat(content)
            else -> shareWithInterstitial(content, action)
        }
    }
}
