/*
 * Runs the splash screen from creation to hand-off. onCreated attaches the loading animation,
 * resolves where the launch intent came from, registers two countdown timers, and subscribes to a
 * startup Completable. When that Completable completes on the main thread, onSplashTimeout
 * navigates onward. The timers start in onStarted and stop in onStopped, while dispatchStart and
 * dispatchStop bracket the FULL and SPLASH startup timings. startupSubscription is shared between
 * the subscription, the timeout handler and the navigation timer, which reads null as "startup
 * already finished".
 */
package app.startup2

import android.content.Intent
import android.os.Bundle
import app.analytics4.SplashscreenAnalytics
import app.assertion.Assert
import app.gallery2.FeaturedFeedSource
import app.launch.IntentFactory
import app.launch.LaunchTracker
import app.onboarding2.OnboardingFeatureGate
import app.privacy.binding.PrivacyDialogController
import app.settings.manager.TimeoutAwaiter
import app.splash.CountdownTimer
import app.splash.AppStartRouter
import app.splash.LoadingAnimatable
import app.splash.SplashInitializingBarrier
import app.splash.SplashListenersHolder
import app.splash.SplashTimings
import app.splash.ViewIntentHandler
import app.startup5.StartupAnalytics
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import com.americasbestpics.R
import experiment.AdOnStartGate
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable
import mobi.garlavel.jobs.work.dynamicicon.works.DynamicUpdateIconWork
import mobi.garlavel.splash.SplashActivity
import rx.ext.disposeSafely
import xd.lazyNone

class SplashActivityController(private val splashActivity: SplashActivity) : BaseActivityLifecycle() {

    private val splashStateStore: AdOnStartGate
        get() = splashActivity.appRestartManager.get()

    private val splashConfig: AppStartupManager
        get() = splashActivity.applicationController.get()

    private val splashRouter: SplashscreenAnalytics
        get() = splashActivity.commonAnalytics.get()

    private val navigationTimer: CountdownTimer by lazyNone { createNavigationTimer() }

    private val splashAnalytics: ViewIntentHandler
        get() = splashActivity.deeplinkTracker.get()

    private val initTimer: TimeoutAwaiter
        get() = splashActivity.experimentsSwapper.get()

    private val splashFadeTimer: TimeoutAwaiter
        get() = splashActivity.featuresSwapper.get()

    private val splashTimeoutTask: SplashInitializingBarrier
        get() = splashActivity.splashInitializingBarrier.get()

    private val initSplashScreenCompletable: Completable
        get() {
            // True only when the intent lacks the RESET_FROM_BACKGROUND extra (or carries false)
            // and canShowAd() is false. If the extra is true, the merged timeout path is always
            // taken.
            val isAdEnabled = !splashActivity.intent.getBooleanExtra(RESET_FROM_BACKGROUND_KEY, false)
                    && !splashStateStore.canShowAd()
            // Runs as a side effect each time this getter is read; onCreated reads it once, before
            // subscribing.
            if (DynamicUpdateIconWork.getDynamicIconEnabled()) {
                splashConfig.updateAll(false)
            }
            if (isAdEnabled) {
                // Completes when the initializing barrier reports its status, with no
                // medium-timeout bound here.
                return splashTimeoutTask.getStatus()
            }
            // mergeArray completes only after both awaits finish, each bounded by the medium
            // timeout and run on the computation scheduler.
            return Completable.mergeArray(rxCompletable(Schedulers.computation().asCoroutineDispatcher()) { initTimer.awaitTimeout(splashClock.getMediumTimeoutMillis()) },
                rxCompletable(Schedulers.computation().asCoroutineDispatcher()) { splashFadeTimer.awaitTimeout(splashClock.getMediumTimeoutMillis()) })
        }

    private val launchChecker: OnboardingFeatureGate
        get() = splashActivity.onboardingCriterion.get()

    private val intentRouter: LaunchTracker
        get() = splashActivity.openSourceController.get()

    private val splashViewModel: PrivacyDialogController
        get() = splashActivity.privacyDialogController.get()

    private val splashTimer: CountdownTimer by lazyNone { createSplashShowTimer() }

    private val splashSettings: FeaturedFeedSource
        get() = splashActivity.rootMenuItemProvider.get()

    private val splashAnimator: LoadingAnimatable
        get() = splashActivity.splashProgressPresenter.get()

    private val splashClock: SplashTimings
        get() = splashActivity.splashTimeoutProvider.get()

    private val splashNavigator: AppStartRouter
        get() = splashActivity.startIntentHandler.get()

    private val splashLifecycleTracker: StartupAnalytics
        get() = splashActivity.timeToStartLogger.get()

    private val splashScreenTracker: SplashListenersHolder
        get() = splashActivity.timersController.get()

    /**
     * Non-null from subscription until completion or cancel; onSplashTimeout clears it so
     * SplashNavigationTask can tell that startup already completed.
     */
    private var startupSubscription: Disposable? = null

    /**
     * Set only at the end of onCreated, so onDestroyed skips cleanup if creation threw before that
     * point.
     */
    private var splashShown = false

    /**
     * Clearing the listeners first keeps the timers from firing after hand-off. The onboarding
     * branch starts a new activity and finishes this one; otherwise the router handles the current
     * intent.
     */
    private fun finishSplashAndNavigate() {
        splashScreenTracker.clearListeners()
        splashAnalytics.handleViewIntent(splashActivity, splashActivity.intent)
        StartTimerRegistry.stopTimerIfRunning(StartTimeType.SPLASH)
        splashLifecycleTracker.reportStartupAndReset()
        if (launchChecker.isEnabled()) {
            splashActivity.startActivity(IntentFactory.createOnboardingIntent(splashActivity, splashActivity.intent))
            splashActivity.finish()
        } else {
            splashNavigator.handleIntent(splashActivity.intent)
        }
    }

    private fun onSplashTimeout() {
        DynamicUpdateIconWork.setDynamicIconEnabled(false)
        // Must be nulled before the navigation timer could run, because its hasUsedTimeout check
        // depends on it.
        startupSubscription = null
        finishSplashAndNavigate()
    }

    /**
     * Created lazily the first time onCreated passes the timers to addListeners.
     */
    private fun createNavigationTimer() = SplashNavigationTask(splashClock.getLongTimeoutMillis())

    private fun createSplashShowTimer() = SplashShowTask(splashClock.getStartDelay())

    override fun onCreated(state: Bundle?) {
        super.onCreated(state)
        splashAnimator.attach(splashActivity.findViewById(R.id.splashRoot), Bundle.EMPTY)
        // Runs before the subscription so that any replacement menu intent is already in place
        // when finishSplashAndNavigate reads the intent.
        routeIntentSafely(state)
        splashScreenTracker.addListeners(navigationTimer, splashTimer)
        startupSubscription =
            initSplashScreenCompletable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSplashTimeout() }
        splashShown = true
    }

    override fun onStarted() {
        super.onStarted()
        splashScreenTracker.startListeners()
        splashViewModel.start()
    }

    /**
     * Reports startup before stopping the listeners, then calls super last.
     */
    override fun onStopped() {
        splashViewModel.dispose()
        splashLifecycleTracker.reportStartup()
        splashScreenTracker.stopListeners()
        super.onStopped()
    }

    /**
     * Timers start before super.dispatchStart, and dispatchStop stops them after super in the
     * reverse order.
     */
    override fun dispatchStart() {
        StartupAnalytics.enableGapTracking()
        StartTimerRegistry.startTimer(StartTimeType.FULL)
        StartTimerRegistry.startTimer(StartTimeType.SPLASH)
        super.dispatchStart()
    }

    override fun dispatchStop() {
        super.dispatchStop()
        StartTimerRegistry.stopTimerIfRunning(StartTimeType.SPLASH)
        StartTimerRegistry.stopTimerIfRunning(StartTimeType.FULL)
        StartupAnalytics.disableGapTracking()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only resolves the new intent's source; it does not navigate.
        intentRouter.forceResolveSource(intent)
    }

    override fun onDestroyed() {
        if (!splashShown) {
            return
        }
        splashScreenTracker.clearListeners()
        cancelStartup()
        splashAnimator.release()
        super.onDestroyed()
    }

    private fun cancelStartup() {
        startupSubscription.disposeSafely()
        startupSubscription = null
    }

    /**
     * A null state means a fresh creation, so the source is force-resolved; a restored state
     * resolves it only once.
     */
    private fun routeIntent(state: Bundle?) {
        if (state == null) {
            intentRouter.forceResolveSource(splashActivity.intent)
        } else {
            intentRouter.resolveSourceOnce(splashActivity.intent)
        }
    }

    /**
     * On any throwable, it reports the intent, swaps in a menu intent for the current feed type
     * and resolves again. A second failure propagates.
     */
    private fun routeIntentSafely(state: Bundle?) {
        try {
            routeIntent(state)
        } catch (t: Throwable) {
            Assert.fail(splashActivity.intent.toString(), t)
            splashActivity.intent = IntentFactory.createMenuIntent(splashActivity, splashSettings.getFeedType())
            routeIntent(state)
        }
    }

    /**
     * Fires after the long timeout and logs a freeze only if an initializer is still pending,
     * recording whether startup had already completed.
     */
    private inner class SplashNavigationTask(time: Long) : CountdownTimer(time) {

        override fun onTimerFinished() {
            val pendingTask = splashTimeoutTask.resolveFirstPendingInitializer()
            if (pendingTask != null) {
                val hasUsedTimeout = startupSubscription == null
                splashRouter.logFrozen(hasUsedTimeout, pendingTask)
            }
        }
    }

    /**
     * After the start delay, it shows the loading indicator.
     */
    private inner class SplashShowTask(time: Long) : CountdownTimer(time) {

        override fun onTimerFinished() {
            splashAnimator.setLoadingVisible(true)
        }
    }

    companion object {
        const val RESET_FROM_BACKGROUND_KEY = "RESET_FROM_BACKGROUND"
    }
}
