/*
 * Drives onboarding as a loop over the screen events stream. Each event picks the first remaining
 * step whose shouldShow is true and removes that step from a mutable copy of the provider's list.
 * It then routes to a tagged screen or the notifications screen, or opens the next activity. A
 * notifications step whose prompt is off calls emitCompletion, and that new event immediately
 * selects the following step.
 */
package app.onboarding2

import analytics.push.setPushAnalyticsClassLoader
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.splash.AppStartRouter
import app.util2.VersionUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import lifecycle.listener.LifecycleListener
import navigation.commands.MainCoordinator
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider
import onboarding.steps.NotificationsScreenOnboardingStep
import onboarding.steps.OnboardingStep
import push.config.FrequencyPromptPolicy
import rx.ext.addTo
import rx.ext.lock

class OnboardingPresenter(
    private val activity: Activity,
    private val startIntentHandler: AppStartRouter,
    private val rootNavigationController: MainCoordinator,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val onboardingFeatureControllersProvider: OnboardingFeatureControllersProvider,
    private val notificationsScreenFeatureCriterion: FrequencyPromptPolicy

) : LifecycleListener {

    private val disposables = CompositeDisposable()

    fun onCreate(state: Bundle?) {
        // Mutable copy, so removing handled steps never changes the provider's list.
        val screenControllers = onboardingFeatureControllersProvider.get().toMutableList()
        val loadStateSubscription = loadOnboardingState(state != null)
            .map {
                // The list is evaluated at each event, so steps removed earlier are skipped.
                findFirstAvailableController(screenControllers)
            }
            .subscribe { result ->
                handleScreenResult(screenControllers, result)
            }
        loadStateSubscription.addTo(disposables)
    }

    // Without saved state the first screen is picked right away, otherwise only after the next screen event
    private fun loadOnboardingState(hasSavedState: Boolean): Observable<Any> {
        return if (hasSavedState) {
            onboardingScreenInteractions.getScreenEvents()
        } else {
            // The subject drops events emitted before subscribing, so this seed value is what
            // triggers the first pick.
            onboardingScreenInteractions.getScreenEvents().startWith(lock)!!
        }
    }

    private fun handleScreenResult(
        screenControllers: MutableList<OnboardingStep>,
        result: OnboardingStep
    ) {
        // Dropping the chosen step lets the next event move on to a later step.
        screenControllers.remove(result)
        when (result) {
            is NotificationsScreenOnboardingStep ->
                if (notificationsScreenFeatureCriterion.shouldShowFrequencyPrompt()) {
                    rootNavigationController.openNotificationsScreen()
                } else {
                    // Pushes a new event into the same stream, so the next eligible step is chosen
                    // without any user action.
                    onboardingScreenInteractions.emitCompletion()
                }

            is OnboardingStep.TaggedOnboardingStep ->
                openMainScreen(result.tag)

            is OnboardingStep.NoOpOnboardingStep ->
                openNextActivity()
        }
    }

    private fun findFirstAvailableController(screenControllers: List<OnboardingStep>): OnboardingStep {
        // When no remaining step wants to be shown, this fallback ends onboarding through
        // openNextActivity.
        return screenControllers.firstOrNull { it.shouldShow() } ?: OnboardingStep.NoOpOnboardingStep
    }

    private fun openNextActivity() {
        // The onboarding activity finishes before the follow-up intent is handled.
        activity.finish()
        val intent = activity.intent
        // Uses the type-safe getParcelableExtra overload on Android 13 and newer, and the older
        // untyped call below that.
        val parcelableExtra: Parcelable? = if (VersionUtils.isTiramisuOrLater()) {
            intent.getParcelableExtra("NEXT_ACTIVITY_INTENT", Intent::class.java)
        } else {
            intent.getParcelableExtra("NEXT_ACTIVITY_INTENT")
        }
        // Throws if the starting intent has no NEXT_ACTIVITY_INTENT extra or holds a non-Intent
        // there.
        val nextIntent = parcelableExtra!! as Intent
        nextIntent.setPushAnalyticsClassLoader()
        startIntentHandler.handleIntent(nextIntent)
    }

    private fun openMainScreen(screen: String) {
        rootNavigationController.openFragmentByTag(screen)
    }

    fun openFeed() {
        rootNavigationController.openFragmentDefault()
    }

    fun openProfile() {
        rootNavigationController.navigateBack()
    }

    fun openNextScreen() {
        rootNavigationController.openNextScreen()
    }

    override fun onStart() {
        disposables.clear()
    }
}
