/*
 * Routes a chosen ContentAction on a piece of content to the controller that handles it, and
 * forwards start and stop calls from the owning lifecycle to six of those controllers.
 * performAction is the single entry point. It drops the call when the Assert check fails, or when
 * hardcode feed mode is on and the action is a content interaction. Otherwise it dispatches by
 * action. Actions with no explicit branch fall through to the share path. Under experiment D, that
 * path may make sharing wait on interstitial ad events, collected in the ad controller's coroutine
 * scope.
 */
package app.share.actions

import androidx.fragment.app.setFragmentResultListener
import app.actions.ActionEvent
import mobi.garlavel.interstitial.action.model.InterstitialActionType.AfterSharing
import mobi.garlavel.interstitial.action.model.InterstitialActionType.BeforeSharing
import app.ads.state.RealInterstitialInActionAdController
import app.ads2.AdsController
import app.assertion.Assert
import app.content4.ContentOpenHandler
import app.gallery.action.DeleteContentAction
import app.gallery.boostauth.BoostAuthHandler
import app.gallery2.KeyValueItem
import app.paywall.PaywallFragmentFactory
import app.republish2.RepublishContentController
import app.save.SaveContentController
import app.sharing3.ContentCopyLinkHandler
import ads.criteria.SafetyAdCriteria
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import content.ban.ContentBanHandler
import content.pinning.PinToggler
import mobi.garlavel.security.HardcodeFeedController
import feed.report.GalleryAbusePresenter
import features.info.VelvoNixLauncher
import gallery.chat.GalleryChatDelegate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lifecycle.listener.LifecycleListener
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ContentAction.*
import navigation.commands.MainCoordinator
import share2.ContentShareLauncher

class SharingActionsController(
    private val fragment: NewGalleryFragment,
    private val trackingValueProvider: KeyValueItem,
    private val shareController: ShareController,
    private val studioSharingInteractions: ContentShareLauncher,
    private val copyLinkManager: ContentCopyLinkHandler,
    private val saveContentController: SaveContentController,
    private val boostContentController: BoostAuthHandler,
    private val republishContentController: RepublishContentController,
    private val memeSummaryManager: ContentOpenHandler,
    private val deleteContentController: DeleteContentAction,
    private val reportContentController: GalleryAbusePresenter,
    private val pinContentManager: PinToggler,
    private val banContentManager: ContentBanHandler,
    private val chatSharingController: GalleryChatDelegate,
    private val interstitialActionClickController: AdsController,
    private val realInterstitialInActionAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: SafetyAdCriteria,
    private val hardcodeFeedController: HardcodeFeedController,
    private val velvoNixDialogStarter: VelvoNixLauncher,
    private val rootNavigationController: MainCoordinator
) : LifecycleListener {

    /**
     * Borrowed from the ad controller, so the event collectors launched below run in that
     * controller's scope and are cancelled with it, not with this class.
     */
    private val scope = realInterstitialInActionAdController.scope

    private var attached = false

    /**
     * Only these six controllers get lifecycle callbacks; the pin, ban, copy-link, summary and
     * studio sharing handlers are used without them.
     */
    override fun onStart() {
        attached = false
        chatSharingController.onStart()
        reportContentController.onStart()
        deleteContentController.onStart()
        republishContentController.onStart()
        boostContentController.onStart()
        saveContentController.onStart()
    }

    /**
     * Stops the same six controllers in the exact reverse order of onStart.
     */
    override fun onStop() {
        saveContentController.onStop()
        boostContentController.onStop()
        republishContentController.onStop()
        deleteContentController.onStop()
        reportContentController.onStop()
        chatSharingController.onStop()
        attached = true
    }

    fun performAction(content: GarlaVel, action: ContentAction) {
        if (!Assert.check("isn't attached", attached)) return

        // Block when hardcode feed is active
        if (hardcodeFeedController.isFeedHardcodeModeEnabled && isContentInteraction(action)) {
            return
        }
        // COPY, PREMIUM_SAVE and every action that reaches the share path are not content
        // interactions, so they still run in hardcode feed mode.
        when (action) {
            COPY -> copyLinkManager.copyContentLink(content)
            SAVE -> saveContentController.save(content)
            // Saves nothing itself; it opens the subscription dialog, and saveContentController is
            // never called.
            ContentAction.PREMIUM_SAVE -> showPremiumSaveDialog()
            BOOST -> boostContentController.boostContent(content)
            // REPUBLISH and REPUBLISHED share one handler, as PIN and UNPIN share togglePinned
            // below.
            REPUBLISH, REPUBLISHED -> republishContentController.makeRepublish(content)
            SUMMARY -> memeSummaryManager.onContentOpened(content)
            DELETE -> deleteContentController.removeContent(content)
            REPORT -> reportContentController.showAbuseDialog(content)
            BLOCK_USER -> reportContentController.showBlockConfirmation(content)
            PIN, UNPIN -> pinContentManager.togglePinned(content)
            BAN -> banContentManager.banContent(content)
            MAKE_A_MEME -> studioSharingInteractions.shareContent(trackingValueProvider, content)
            CHAT -> chatSharingController.openChat(content)
            else -> shareWithInterstitialAd(content, action)

        }
    }

    /**
     * Lists the non-share actions blocked in hardcode feed mode. A new action added to
     * performAction must also be added here, or it slips past the block.
     */
    private fun isContentInteraction(action: ContentAction): Boolean {
        return when (action) {
            SAVE, BOOST, REPUBLISH, REPUBLISHED, SUMMARY, DELETE, REPORT,
            BLOCK_USER, PIN, UNPIN, BAN, MAKE_A_MEME, CHAT -> true

            else -> false
        }
    }

    /**
     * With experiment D on, a direct share happens at once and an ad watcher is started
     * afterwards. A messenger share waits for the ad controller's BeforeSharing outcome. Every
     * other action, and all actions with the experiment off, go to shareAction.
     */
    private fun shareWithInterstitialAd(content: GarlaVel, action: ContentAction) {
        if (interstitialActionCriterion.isExperimentDEnabled) {
            if (shareController.isDirectShareAction(action)) {
                shareController.shareContent(fragment, content, action, null, trackingValueProvider)
                // Each call launches a collector in scope that calls reset on every
                // AdsViewed(AfterSharing) event it sees.
                interstitialActionClickController.getStateObservable().filter {
                    val eventType = ActionEvent.AdsViewed(AfterSharing)
                    it == eventType
                }.onEach {
                    interstitialActionClickController.reset()
                }.launchIn(scope)
            } else if (shareController.isMessengerAction(action)) {
                // Reports the click first; the share itself runs only once the controller emits
                // DoingDefaultContentAction or AdsViewed for BeforeSharing.
                interstitialActionClickController.onActionClicked(ActionEvent.ActionClicked(BeforeSharing))
                interstitialActionClickController.getStateObservable().filter {
                    val eventType1 = ActionEvent.DoingDefaultContentAction(BeforeSharing)
                    val eventType2 = ActionEvent.AdsViewed(BeforeSharing)
                    it == eventType1 || it == eventType2
                }.onEach {
                    shareController.shareContent(fragment, content, action, null, trackingValueProvider)
                    // Only the ad-viewed outcome resets the ad controller; the default-action
                    // outcome shares without a reset.
                    if (it == ActionEvent.AdsViewed(BeforeSharing)) {
                        interstitialActionClickController.reset()
                    }
                }.launchIn(scope)
            } else {
                shareAction(content, action)
            }
        } else {
            shareAction(content, action)
        }
    }

    /**
     * Shares only the actions the share controller tracks; any other action that reaches here has
     * no effect.
     */
    private fun shareAction(content: GarlaVel, action: ContentAction) {
        if (shareController.isTrackedShareAction(action)) {
            shareController.shareContent(
                fragment,
                content,
                action,
                null,
                trackingValueProvider
            )
        }
    }

    /**
     * Opens the subscription dialog for video saving on the parent fragment manager, then
     * registers a result listener.
     */
    private fun showPremiumSaveDialog(){
        with(fragment) {
            with(velvoNixDialogStarter) {
                show(
                    parentFragmentManager,
                    "premium-subscription-plus-weekly-v1",
                    Feature.VIDEO_SAVING,
                    CommonSource.SAVE
                )
                // Ignores both the request key and the bundle. Any result under this key replaces
                // the root screen with the paywall container for SAVE_VIDEO.
                setFragmentResultListener("subscribe_result_key") { _, _ ->
                    rootNavigationController.replaceScreen(
                        PaywallFragmentFactory.containerFactory(CommonSource.SAVE_VIDEO)
                    )
                }
            }
        }
    }
}
