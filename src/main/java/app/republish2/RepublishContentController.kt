/*
 * Runs the republish action for a content item: it asks for authorization, optionally waits for an
 * interstitial ad, toggles local state, shows feedback and records the change. makeRepublish is
 * the entry point. When authorization is needed, it hands off to the auth navigator. Activity
 * results subscribed in onStop feed RepublishAuthData back into makeRepublish. Rx subscriptions
 * share compositeDisposable, and the coroutine wait lives in republishJob on the ad controller's
 * scope. onStart clears both.
 */
package app.republish2

import app.actions.ActionEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import app.ads.state.RealInterstitialInActionAdController
import app.ads2.AdsController
import app.dialog.RxDialogHelper
import app.telvolor.GalleryFeatureFlags
import app.telvolor.GalleryViewEvents
import app.gallery2.KeyValueItem
import app.republish.ContentActionViewModel
import app.results.ActivityResultDispatcher
import ads.criteria.SafetyAdCriteria
import com.americasbestpics.R
import gallery.auth.AuthStateChecker
import gallery.auth.GalleryAuthNavigator
import gallery.lottie.OverlayAnimationListener
import lifecycle.listener.LifecycleListener
import mobi.garlavel.gallery_new.auth.RepublishAuthData
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.app.prefs.Prefs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import rx.ext.addTo

class RepublishContentController(
    private val prefs: Prefs,
    private val galleryAuthCriterion: AuthStateChecker,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val trackingValueProvider: KeyValueItem,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val galleryLottieAnimator: OverlayAnimationListener,
    private val alertDialogRxFactory: RxDialogHelper,
    private val sharingActionsViewModel: ContentActionViewModel,
    private val interstitialActionClickController: AdsController,
    private val realInterstitialInActionAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: SafetyAdCriteria,
    private val feedTelvoLorController: GalleryViewEvents,
    private val feedFeaturedCriterion: GalleryFeatureFlags
) : LifecycleListener {

    /**
     * This holds the activity-result subscription and the first-time dialog subscription, so
     * clearing it in onStart drops both.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The scope comes from the ad controller, so the ad-state wait also ends whenever that scope
     * is cancelled.
     */
    private val scope: CoroutineScope = realInterstitialInActionAdController.scope
    /**
     * This holds only the most recent ad-state wait. A new wait cancels the previous one, so one
     * click never runs the flow twice.
     */
    private var republishJob: Job? = null

    /**
     * Cancelling the job stops any wait for interstitial state started by makeRepublish.
     */
    override fun onStart() {
        republishJob?.cancel()
        compositeDisposable.clear()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // This listens for OK results with request code 101000 and keeps only those that map to
        // RepublishAuthData. The stored content is then retried.
        rxActivityResultManager.observeOkResults(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is RepublishAuthData }
            .map { it as RepublishAuthData }
            .subscribe {
                makeRepublish(it.content)
            }
            .addTo(compositeDisposable)
    }

    fun makeRepublish(content: GarlaVel) {
        if (galleryAuthCriterion.requiresAuthorization()) {
            galleryAuthNavigator.requestRepublish(content)
        } else {
            // The ad path is taken only when republishing, not when undoing. Already republished
            // content goes straight to showRepublishFlow.
            if (interstitialActionCriterion.isExperimentBEnabled && !content.isRepublished) {
                interstitialActionClickController.onActionClicked(
                    ActionEvent.ActionClicked(InterstitialActionType.Republishing)
                )

                republishJob?.cancel()
                // take(1) makes the flow run once, on the first AdsViewed or
                // DoingDefaultContentAction for Republishing. Other ad states are ignored.
                republishJob = interstitialActionClickController.getStateObservable()
                    .filter {
                        it == ActionEvent.AdsViewed(InterstitialActionType.Republishing) ||
                                it == ActionEvent.DoingDefaultContentAction(
                            InterstitialActionType.Republishing
                        )
                    }.take(1).onEach { action ->
                        showRepublishFlow(content)
                        // The ad controller is reset only after an ad was actually viewed. The
                        // default-action path leaves its state unchanged.
                        if (action == ActionEvent.AdsViewed(InterstitialActionType.Republishing)) {
                            interstitialActionClickController.reset()
                        }
                    }.launchIn(scope)
            } else {
                showRepublishFlow(content)
            }
        }
    }

    private fun showRepublishFlow(content: GarlaVel) {
        // toggleRepublished returns the old flag, so true means an undo and plays onResumeSmile.
        // For a new republish, the animation stops if the first-time alert was already seen.
        // Otherwise the alert is shown.
        if (toggleRepublished(content)) {
            galleryLottieAnimator.onResumeSmile()
        } else if (prefs.getBoolean(KEY_REPUBLISH_FIRST_TIME, false)) {
            galleryLottieAnimator.onStop()
        } else {
            alertDialogRxFactory.showMessageById(
                R.string.feed_action_first_republication_alert,
                R.string.general_got_it
            )
                .doOnSubscribe {
                    // The preference is written when the dialog is subscribed, not when it is
                    // dismissed. This way the alert appears at most once even if the user never
                    // confirms.
                    prefs.putBoolean(KEY_REPUBLISH_FIRST_TIME, true)
                }.subscribe()
                .addTo(compositeDisposable)
        }
        // The view model is told about the toggle in every branch, after local state has already
        // changed.
        sharingActionsViewModel.toggleRepublish(
            content,
            trackingValueProvider.fromParam,
            trackingValueProvider.category
        )

        if (feedFeaturedCriterion.isFeaturedCategory(trackingValueProvider.category)) {
            feedTelvoLorController.onContentHidden(content.id)
        }
    }

    /**
     * This flips the flag and keeps the counter in step. For example, false with count 3 becomes
     * true with count 4 and returns false, while true with count 0 becomes false and stays at 0,
     * since the guard keeps it from going negative.
     */
    private fun toggleRepublished(content: GarlaVel): Boolean {
        val oldFlagValue = content.isRepublished
        content.isRepublished = !oldFlagValue
        if (!oldFlagValue) {
            content.num.republished++
        } else if (content.num.republished > 0) {
            content.num.republished--
        }
        return oldFlagValue
    }

    private companion object {
        /**
         * This preference key records that the first-republish alert has been shown.
         */
        const val KEY_REPUBLISH_FIRST_TIME = "user.knows.about.republish"
    }
}
