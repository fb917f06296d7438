/*
 * Runs onboarding as a chain of feature screens, one screen per event on the shared completion
 * stream. On each event it takes the first remaining feature controller that can be shown and
 * removes it from a working copy of the list. It then acts by the controller's kind: it navigates
 * to a tagged screen, starts a blocking or frequency screen, or finishes the activity and hands
 * off to the next one. attach subscribes and detach clears that subscription, while pause and
 * resume only forward to the root navigation.
 */
package mobi.garlavel.onboarding.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider
import mobi.garlavel.onboarding.main.feature.controllers.AfDataFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.NotificationsFrequencyFeatureController
import mobi.garlavel.onboarding.main.feature.controllers.OnboardingFeatureController
import mobi.garlavel.onboarding.main.feature.launcher.AfBlockingFeatureLauncher
import mobi.garlavel.onboarding.main.feature.launcher.NotificationsFrequencyFeatureLauncher
import mobi.garlavel.splash.StartIntentHandler
import mobi.garlavel.util.extensions.setPushAnalyticsDataClassLoader

class OnboardingController @Inject constructor(
    private val activity: Activity,
    private val startIntentHandler: StartIntentHandler,
    private val rootNavigationController: RootNavigationController,
    private val screenInteractions: OnboardingScreenInteractions,
    private val featureControllersProvider: OnboardingFeatureControllersProvider,
    private val afBlockingFeatureLauncher: AfBlockingFeatureLauncher,
    private val notificationsFrequencyFeatureLauncher: NotificationsFrequencyFeatureLauncher
) : Controller {

    private val disposables = CompositeDisposable()

    fun attach(state: Bundle?) {
        // A null bundle means the activity is not being restored, so the first screen is pushed at
        // once rather than waiting for a completion event.
        val shouldShowStartScreen = state == null
        // Copied into a mutable list so shown controllers can be dropped without touching the
        // provider's list, whose order sets the screen order.
        val screenControllers: MutableList<OnboardingFeatureController> = ArrayList(featureControllersProvider.featureControllers)

        createScreenObservable(shouldShowStartScreen)
            .map { firstShowableController(screenControllers, it) }
            .subscribe { controller ->
                screenControllers.remove(controller)
                // The dedicated branches come before the generic Tagged one, so a controller
                // matching several types takes the first branch that fits.
                when (controller) {
                    is AfDataFeatureController -> {
                        // When no blocking screen is started, onboarding ends right away.
                        if (!afBlockingFeatureLauncher.startAfBlockingScreenIfNeed()) {
                            launchNextActivity()
                        }
                    }
                    is NotificationsFrequencyFeatureController -> {
                        val isShown = notificationsFrequencyFeatureLauncher.launch()
                        // When nothing is shown, emitting a completion here feeds this same
                        // subscription and advances to the next controller, so the flow does not
                        // stall.
                        if (!isShown) {
                            screenInteractions.screenCompleted()
                        }
                    }
                    is OnboardingFeatureController.Tagged -> {
                        rootNavigationController.newRoot(controller.tag, null)
                    }
                    is OnboardingFeatureController.OnboardingTerminator -> launchNextActivity()
                }
            }
            .addToDisposable(disposables)
    }

    private fun createScreenObservable(shouldShowStartScreen: Boolean): Observable<Any> =
        if (shouldShowStartScreen) {
            // The seeded event makes the first screen appear without user action.
            screenInteractions.screenObservable.startWith(ACTION_PERFORMED)
        } else {
            screenInteractions.screenObservable
        }

    private fun launchNextActivity() {
        activity.finish()
        // The !! throws if the launching intent lacks this extra, so whoever starts onboarding
        // must supply it.
        val intent = activity.intent.getParcelableExtra<Intent>("NEXT_ACTIVITY_INTENT")!!
            .also { it.setPushAnalyticsDataClassLoader() }
        startIntentHandler.processIntent(intent)
    }

    /**
     * The emitted value only triggers the choice, which depends solely on the remaining list; for
     * example, with [A not showable, B showable] it returns B, and with an empty or all-unshowable
     * list it returns the terminator, which ends onboarding.
     */
    private fun firstShowableController(screenControllers: List<OnboardingFeatureController>, any: Any): OnboardingFeatureController {
        return screenControllers.firstOrNull { it.canBeShown } ?: OnboardingFeatureController.OnboardingTerminator
    }

    fun back() {
        rootNavigationController.exit()
    }

    override fun detach() {
        // clear disposes the subscription but leaves the container usable, so a later attach can
        // subscribe again.
        disposables.clear()
    }

    fun pause() {
        rootNavigationController.pause()
    }

    fun resume() {
        rootNavigationController.resume()
    }
}
