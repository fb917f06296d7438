/*
 * Hosts the launch splash and hands each lifecycle callback to a SplashActivityController that
 * exists from onCreate to onDestroy. The system splash stays visible until StartupSignal has a
 * value. Only a task-root launch, or one whose intent sets ignoreTaskRootCheck, gets the layout
 * and activityCreate; any other launch finishes at once. Orientation requests are dropped on
 * Android O.
 */
package mobi.garlavel.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import app.config2.CollectiveAdResourceProvider
import app.splash.SplashInitializingBarrier
import app.startup.StartupSignal
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import dagger.Lazy

import mobi.garlavel.analytics.answers.CommonAnalytics
import mobi.garlavel.analytics.time.TimeToStartLogger
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.controllers.SplashActivityController
import mobi.garlavel.app.settings.facade.AppSettingsSwapper
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.onboarding.main.OnboardingCriterion
import mobi.garlavel.privacy.common.PrivacyDialogController

/**
 * Splash screen that forwards lifecycle callbacks to a SplashActivityController.
 */
open class SplashActivity : GarlaVelActivity() {
    lateinit var splashInitializingBarrier: Lazy<SplashInitializingBarrier>

    lateinit var deeplinkTracker: Lazy<DeeplinkTracker>

    lateinit var timersController: Lazy<SplashTimersController>

    lateinit var splashProgressPresenter: Lazy<SplashProgressPresenter>

    lateinit var commonAnalytics: Lazy<CommonAnalytics>

    lateinit var onboardingCriterion: Lazy<OnboardingCriterion>

    lateinit var splashTimeoutProvider: Lazy<SplashTimeoutProvider>

    lateinit var rootMenuItemProvider: Lazy<RootMenuItemProvider>

    lateinit var featuresSwapper: Lazy<AppSettingsSwapper>

    lateinit var experimentsSwapper: Lazy<AppSettingsSwapper>
    /**
     * This is null before onCreate and after onDestroy. Every callback dereferences it with !!, so
     * a call outside that window throws.
     */
    private var lifecycleController: SplashActivityController? = null

    lateinit var privacyDialogController: Lazy<PrivacyDialogController>

    lateinit var openSourceController: Lazy<AppOpenSourceController>

    lateinit var startIntentHandler: Lazy<StartIntentHandler>

    lateinit var timeToStartLogger: Lazy<TimeToStartLogger>

    lateinit var getRegionController: Lazy<GetRegionController>

    /**
     * Read from the current intent on each access, and false when the extra is absent. onNewIntent
     * replaces that intent.
     */
    private val ignoreTaskRootCheck: Boolean
        get() = intent.getBooleanExtra("ignoreTaskRootCheck", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen runs before super.onCreate, as the core splashscreen library
        // requires.
        val splashScreen = installSplashScreen()
        // The controller is created and initialized before super.onCreate. It gets activityCreate
        // only after the layout is set.
        lifecycleController = SplashActivityController(this)
        lifecycleController!!.attach()

        super.onCreate(savedInstanceState)
        // The system splash stays on screen while the startup signal has no value yet.
        splashScreen.setKeepOnScreenCondition { !StartupSignal.hasValue() }
        // When the activity is not the task root and the check is not overridden, it finishes at
        // once. No layout is set and the controller never receives activityCreate.
        if (isTaskRoot || ignoreTaskRootCheck) {
            setContentView(CollectiveAdResourceProvider.splashScreenLayout)
            lifecycleController!!.activityCreate(savedInstanceState)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // This is also called when onCreate finished early and activityCreate never ran.
        lifecycleController!!.activityDestroy()
        lifecycleController!!.detach()
        lifecycleController = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs before the controller call, so getIntent and ignoreTaskRootCheck already
        // reflect the new intent inside activityNewIntent.
        setIntent(intent)
        lifecycleController!!.activityNewIntent(intent)
    }

    override fun onPause() {
        // Pause and stop reach the controller before the superclass, while resume and start reach
        // it after, so the controller acts while the activity is still active.
        lifecycleController!!.activityPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleController!!.activityResume()
    }

    override fun onStart() {
        super.onStart()
        lifecycleController!!.activityStart()
    }

    override fun onStop() {
        lifecycleController!!.activityStop()
        super.onStop()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API level 26 the request is silently ignored and the current orientation stays
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }
}
