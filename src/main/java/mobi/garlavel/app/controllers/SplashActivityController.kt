/*
 * Runs the splash screen until the app is ready, then hands off to the next screen. On create it
 * attaches the progress view, applies the start intent to the open-source controller and registers
 * two timer listeners. It then subscribes to a completable that waits for the minimum show time
 * and for either the initializing barrier or the experiment and feature swaps. When that completes
 * on the main thread, the deeplink is tracked and splash timing is stopped. Then onboarding is
 * opened and the splash finishes, or the intent goes to the start-intent handler.
 * `initSubscription` is non-null only while init is pending.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable
import mobi.garlavel.R
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.analytics.time.TimeToStartLogger
import mobi.garlavel.app.Navigator
import mobi.garlavel.splash.SimpleSplashTimerListener
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.util.kotlin.fastLazy

/**
 * Controller of {@link mobi.garlavel.splash.SplashActivity }.
 * Most of the work is done by the {@link ActivityAppInitAwaitController}
 * - we simply wait until the app is fully initialized and redirect to other activities.
 * Also handles the app open source and deeplinks of the start intent.
 */
class SplashActivityController(private val splashActivity: SplashActivity) : ActivityAppInitAwaitController() {

    /**
     * Cleared both by the completion callback and by `disposeInitSubscription`; the frozen-splash
     * log reports whether it is already null.
     */
    private var initSubscription: Disposable? = null
    /**
     * Set only at the end of `handleCreate`, so `handleDestroy` skips teardown if creation never
     * reached the subscription.
     */
    private var subscribed = false

    /**
     * Each dependency is fetched from the activity's provider on first access, so no `get()` runs
     * until the member is used.
     */
    private val privacyDialogController by fastLazy {
        splashActivity.privacyDialogController.get()
    }
    private val appOpenSourceController by fastLazy {
        splashActivity.openSourceController.get()
    }
    private val startIntentHandler by fastLazy {
        splashActivity.startIntentHandler.get()
    }
    private val timeToStartLogger by fastLazy {
        splashActivity.timeToStartLogger.get()
    }
    private val getRegionController by fastLazy {
        splashActivity.getRegionController.get()
    }
    private val splashInitializingBarrier by fastLazy {
        splashActivity.splashInitializingBarrier.get()
    }
    private val deeplinkTracker by fastLazy {
        splashActivity.deeplinkTracker.get()
    }
    private val timersController by fastLazy {
        splashActivity.timersController.get()
    }
    private val splashProgressPresenter by fastLazy {
        splashActivity.splashProgressPresenter.get()
    }
    private val commonAnalytics by fastLazy {
        splashActivity.commonAnalytics.get()
    }
    private val onboardingCriterion by fastLazy {
        splashActivity.onboardingCriterion.get()
    }
    private val splashTimeoutProvider by fastLazy {
        splashActivity.splashTimeoutProvider.get()
    }
    private val rootMenuItemProvider by fastLazy {
        splashActivity.rootMenuItemProvider.get()
    }
    private val featuresSwapper by fastLazy {
        splashActivity.featuresSwapper.get()
    }
    private val experimentsSwapper by fastLazy {
        splashActivity.experimentsSwapper.get()
    }
    /**
     * Fires after `splashTooLongAssertTime`.
     */
    private val assertTimerListener by lazy {
        object : SimpleSplashTimerListener(splashTimeoutProvider.splashTooLongAssertTime()) {
            override fun doOnComplete() {
                // Logs nothing when the barrier reports no pending initializer.
                val activeUnitClass = splashInitializingBarrier.resolveFirstPendingInitializer() ?: return
                commonAnalytics.logFrozenSplash(initSubscription == null, activeUnitClass)
            }
        }
    }
    /**
     * Shows the progress indicator only if this listener is still registered when
     * `splashProgressShowDelay` elapses.
     */
    private val progressTimerListener by lazy {
        object : SimpleSplashTimerListener(splashTimeoutProvider.splashProgressShowDelay()) {
            override fun doOnComplete() {
                splashProgressPresenter.setProgressVisibility(true)
            }
        }
    }

    /**
     * A fresh creation refreshes the source from the intent; a restored instance drains the intent
     * instead.
     */
    private fun applyAppOpenSource(savedInstance: Bundle?) {
        appOpenSourceController.apply {
            if (savedInstance == null) {
                refreshIntent(splashActivity.intent)
            } else {
                drainIntent(splashActivity.intent)
            }
        }
    }

    /**
     * Applies the intent of {@link splashActivity} to the app open source controller.
     * If this fails, the main menu intent is used instead.
     *
     * @param savedInstance
     * saved state passed on creation
     */
    private fun applySourceSafely(savedInstance: Bundle?) {
        try {
            applyAppOpenSource(savedInstance)
        } catch (error: Throwable) {
            // The failure is reported with the intent text, then the intent is replaced by the
            // root main menu intent and applied again; a second failure is not caught here.
            Assert.fail(splashActivity.intent.toString(), error)
            splashActivity.intent = Navigator.navigateToMenu(splashActivity, rootMenuItemProvider.provideRootMainMenuItem())
            applyAppOpenSource(savedInstance)
        }
    }

    /**
     * `mergeArray` completes only after both sources complete, e.g. a 500 ms minimum and a 200 ms
     * barrier finish together at about 500 ms.
     */
    private fun initCompletable(): Completable {
        return Completable.mergeArray(
            minShowTimeCompletable(),
            splashResetCompletable()
        )
    }

    /**
     * After a reset from background, swaps the experiments and features settings;
     * otherwise waits for the initializing barrier.
     */
    private fun splashResetCompletable(): Completable =
        if (splashActivity.intent.getBooleanExtra(RESET_FROM_BACKGROUND, false)) {
            // Both swaps run concurrently on the computation scheduler, each bounded by the same
            // `splashTimeoutMillis`.
            Completable.mergeArray(
                rxCompletable(Schedulers.computation().asCoroutineDispatcher()) {
                    experimentsSwapper.swap(splashTimeoutProvider.splashTimeoutMillis)
                },
                rxCompletable(Schedulers.computation().asCoroutineDispatcher()) {
                    featuresSwapper.swap(splashTimeoutProvider.splashTimeoutMillis)
                }
            )
        } else {
            // Used when the reset extra is absent or false.
            splashInitializingBarrier.getStatus()
        }

    /**
     * @return {@link Completable} which is completed after the minimum splash display time
     */
    private fun minShowTimeCompletable(): Completable =
        Completable
            .complete()
            .delay(splashTimeoutProvider.minSplashShowTimeMillis(), TimeUnit.MILLISECONDS)

    /**
     * Listeners are cleared first so the timers cannot fire after init. The SPLASH gap is stopped
     * before `sendTimeStats` so the sent stats include it.
     */
    private fun proceedAfterInit() {
        timersController.clearListeners()
        disposeInitSubscription()
        deeplinkTracker.trackDeepLinkIfNeeded(splashActivity.intent)
        TimeToStartController.stop(TimeGapType.SPLASH)
        timeToStartLogger.sendTimeStats()
        // The onboarding path finishes the splash itself; otherwise `startIntentHandler` decides
        // what to open.
        if (onboardingCriterion.shouldShowOnboarding()) {
            splashActivity.apply {
                startActivity(Navigator.navigateToOnboardingActivity(this, intent))
                finish()
            }
        } else {
            startIntentHandler.processIntent(splashActivity.intent)
        }
    }

    private fun disposeInitSubscription() {
        // Setting the field to null afterwards marks init as no longer pending.
        initSubscription.safeDispose()
        initSubscription = null
    }

    override fun activityStart() {
        // The logger is activated and both gaps are started before the base class handles start.
        TimeToStartLogger.activate()
        TimeToStartController.start(TimeGapType.FULL)
        TimeToStartController.start(TimeGapType.SPLASH)
        super.activityStart()
    }

    override fun activityStop() {
        super.activityStop()
        // `stopIfNeeded` is used because `proceedAfterInit` may already have stopped SPLASH;
        // teardown mirrors `activityStart` in reverse order.
        TimeToStartController.stopIfNeeded(TimeGapType.SPLASH)
        TimeToStartController.stopIfNeeded(TimeGapType.FULL)
        TimeToStartLogger.deactivate()
    }

    override fun handleCreate(savedInstance: Bundle?) {
        super.handleCreate(savedInstance)
        splashProgressPresenter.attach(splashActivity.findViewById(R.id.splashRoot), Bundle.EMPTY)
        applySourceSafely(savedInstance)
        timersController.addListeners(assertTimerListener, progressTimerListener)
        // The minimum-time `delay` runs on RxJava's computation scheduler by default, so
        // `observeOn` moves the callback, and with it the activity work in `proceedAfterInit`, to
        // the main thread.
        initSubscription = initCompletable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Nulled before proceeding so the later dispose in `proceedAfterInit` has nothing
                // to dispose.
                initSubscription = null
                proceedAfterInit()
            }
        subscribed = true
    }

    override fun handleDestroy() {
        if (!subscribed) {
            return
        }
        timersController.clearListeners()
        disposeInitSubscription()
        splashProgressPresenter.detach()
        super.handleDestroy()
    }

    /**
     * A new intent only refreshes the open source; it does not restart init.
     */
    override fun handleNewIntent(intent: Intent) {
        super.handleNewIntent(intent)
        appOpenSourceController.refreshIntent(intent)
    }

    override fun handleStart() {
        super.handleStart()
        timersController.start()
        getRegionController.onStart()
        privacyDialogController.bind()
    }

    /**
     * Stops what `handleStart` started, in reverse order, plus the logger's stop hook.
     */
    override fun handleStop() {
        privacyDialogController.unbind()
        getRegionController.onStop()
        timeToStartLogger.onStop()
        timersController.stop()
        super.handleStop()
    }

    companion object {
        /**
         * Intent extra key read by `splashResetCompletable` to choose the swap path.
         */
        const val RESET_FROM_BACKGROUND = "RESET_FROM_BACKGROUND"
    }
}
