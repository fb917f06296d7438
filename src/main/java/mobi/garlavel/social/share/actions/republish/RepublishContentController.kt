/*
 * Handles a user's republish action on a piece of content. If the user must sign in first, it
 * sends them to sign-in, and an OK result, caught by the subscription set up in attach, runs the
 * republish again. Otherwise, when the republish interstitial is enabled, it waits on the ad
 * controller's state flow before applying the change. Applying the change flips the local flag and
 * counter, plays an animation or the one-time dialog, and hands the content to the sharing view
 * model. detach cancels any pending ad wait and clears the Rx subscriptions, so nothing is applied
 * after the controller is gone.
 */
package mobi.garlavel.social.share.actions.republish

import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.RepublishAuthData
import app.telvolor.GalleryViewEvents
import app.telvolor.GalleryFeatureFlags
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel

class RepublishContentController @Inject constructor(
    private val prefs: Prefs,
    private val galleryAuthCriterion: GalleryAuthCriterion,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val trackingValueProvider: TrackingValueProvider,
    private val rxActivityResultManager: RxActivityResultManager,
    private val galleryLottieAnimator: GalleryLottieAnimator,
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val sharingActionsViewModel: SharingActionsViewModel,
    private val interstitialActionClickController: InterstitialActionClickController,
    private val realInterstitialInActionAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: InterstitialActionCriterion,
    private val feedTelvoLorController: GalleryViewEvents,
    private val feedFeaturedCriterion: GalleryFeatureFlags,
) : Controller {

    /**
     * Holds the activity-result subscription and every first-republish dialog subscription, and
     * detach clears them all.
     */
    private val disposables = CompositeDisposable()

    /**
     * Borrowed from the ad controller, so a pending ad wait lives only as long as that
     * controller's scope.
     */
    private val controllerScope: CoroutineScope = realInterstitialInActionAdController.controllerScope
    /**
     * At most one ad wait is tracked; a new gated republish cancels the old one before starting
     * its own.
     */
    private var republishJob: Job? = null

    override fun attach() {
        super.attach()
        // Only results mapped to RepublishAuthData pass through, and each goes back into
        // makeRepublish, which checks auth again before doing anything.
        rxActivityResultManager.observeOkResult(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is RepublishAuthData }
            .map { it as RepublishAuthData }
            .subscribe { makeRepublish(it.content) }
            .addToDisposable(disposables)
    }

    override fun detach() {
        // Cancelled before the disposables are cleared, so a late ad state cannot toggle content
        // after detach.
        republishJob?.cancel()
        disposables.clear()
        super.detach()
    }

    fun makeRepublish(content: GarlaVel) {
        // This is an early exit; the republish goes on only if sign-in returns an OK result to the
        // subscription set up in attach.
        if (galleryAuthCriterion.isNeedAuthForRepublish) {
            galleryAuthNavigator.republish(content)
            return
        }

        // The ad gate only applies when turning republish on; un-republishing already republished
        // content is applied at once.
        if (interstitialActionCriterion.isInterstitialOnRepublishingEnabled() && !content.isRepublished) {
            interstitialActionClickController.actionClicked(InterstitialActionState.ActionClicked(InterstitialActionType.Republishing))

            // Without this cancel, two quick taps would leave two collectors, and each would
            // toggle the content, undoing the change.
            republishJob?.cancel()
            republishJob = interstitialActionClickController.actionStateFlow
                .filter {
                    // Either outcome for the Republishing type counts; take(1) ends collection
                    // after the first match, so the republish is applied once.
                    it == InterstitialActionState.AdsViewed(InterstitialActionType.Republishing)
                        || it == InterstitialActionState.DoingDefaultContentAction(InterstitialActionType.Republishing)
                }
                .take(1)
                .onEach { state ->
                    applyRepublish(content)

                    // The ad-shown action is dropped only when an ad was actually viewed, not when
                    // the default action ran.
                    if (state == InterstitialActionState.AdsViewed(InterstitialActionType.Republishing)) {
                        interstitialActionClickController.dropAdShowedAction()
                    }
                }
                .launchIn(controllerScope)

        } else {
            applyRepublish(content)
        }
    }

    private fun applyRepublish(content: GarlaVel) {
        // toggleRepublished returns the previous state, so false here means the content has just
        // become republished.
        if (toggleRepublished(content).not()) {
            if (prefs.getBoolean(KNOWS_ABOUT_REPUBLISH, false)) {
                galleryLottieAnimator.startRepublishAnimation()
            } else {
                // Shown once, on the user's first republish
                alertDialogRxFactory.createOneButtonSimpleDialog(
                    R.string.feed_action_first_republication_alert,
                    R.string.general_got_it,
                ).doOnSubscribe {
                    // The flag is set on subscribe, so the dialog appears once even if the user
                    // never taps the button.
                    prefs.putBoolean(KNOWS_ABOUT_REPUBLISH, true)
                }.subscribe().addToDisposable(disposables)
            }
        } else {
            galleryLottieAnimator.startUnrepublishAnimation()
        }

        // Runs after the local toggle in both directions, so the view model sees the already
        // flipped flag and counter.
        sharingActionsViewModel.republish(content)
        val trackingCategory: String = trackingValueProvider.getCategory()
        // Only for a featured tracking category is the content reported as hidden by its id.
        if (feedFeaturedCriterion.isFeaturedCategory(trackingCategory)) {
            feedTelvoLorController.onContentHidden(content.id)
        }
    }

    /**
     * For example, not republished with count 3 becomes republished with 4 and returns false;
     * republished with count 0 becomes not republished and stays at 0.
     */
    private fun toggleRepublished(content: GarlaVel): Boolean {
        val isRepublished = content.isRepublished
        content.isRepublished = !isRepublished
        if (isRepublished.not()) {
            content.num.republished++
        } else if (content.num.republished > NUM_REPUBLISH_DEFAULT) {
            content.num.republished--
        }
        return isRepublished
    }

    companion object {
        /**
         * The counter never drops below this floor.
         */
        private const val NUM_REPUBLISH_DEFAULT = 0
        private const val KNOWS_ABOUT_REPUBLISH = "user.knows.about.republish"
    }
}
