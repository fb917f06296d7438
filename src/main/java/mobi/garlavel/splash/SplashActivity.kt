package mobi.garlavel.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ads.source.AdSourceProvider

import app.analytics4.SplashscreenAnalytics
import app.boost.contract.ContentStateSource
import app.config2.CollectiveAdResourceProvider
import app.gallery2.FeaturedFeedSource
import app.initializers2.ServiceRegistry
import app.launch.LaunchTracker
import app.onboarding2.OnboardingFeatureGate
import app.privacy.binding.PrivacyDialogController
import app.settings.manager.TimeoutAwaiter
import app.splash.AppStartRouter
import app.splash.LoadingAnimatable
import app.splash.SplashInitializingBarrier
import app.splash.SplashListenersHolder
import app.splash.SplashTimings
import app.splash.ViewIntentHandler
import app.startup.StartupSignal
import app.startup2.AppStartupManager
import app.startup2.BaseActivityLifecycle
import app.startup2.SplashActivityController
import app.startup5.StartupAnalytics
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import experiment.AdOnStartGate

import javax.inject.Provider

import mobi.garlavel.app.GarlaVelActivity

/**
 * Splash screen that forwards lifecycle callbacks to a SplashActivityController. Fragments for the
 * two components come from a custom FragmentFactory.
 */
open class SplashActivity : GarlaVelActivity() {
    lateinit var splashInitializingBarrier: Provider<SplashInitializingBarrier>

    lateinit var deeplinkTracker: Provider<ViewIntentHandler>

    lateinit var timersController: Provider<SplashListenersHolder>

    lateinit var splashProgressPresenter: Provider<LoadingAnimatable>

    lateinit var commonAnalytics: Provider<SplashscreenAnalytics>

    lateinit var onboardingCriterion: Provider<OnboardingFeatureGate>

    lateinit var splashTimeoutProvider: Provider<SplashTimings>

    lateinit var rootMenuItemProvider: Provider<FeaturedFeedSource>

    lateinit var appRestartManager: Provider<AdOnStartGate>

    lateinit var applicationController: Provider<AppStartupManager>

    lateinit var featuresSwapper: Provider<TimeoutAwaiter>

    lateinit var experimentsSwapper: Provider<TimeoutAwaiter>
    private var lifecycleController: BaseActivityLifecycle? = null

    lateinit var privacyDialogController: Provider<PrivacyDialogController>

    lateinit var openSourceController: Provider<LaunchTracker>

    lateinit var startIntentHandler: Provider<AppStartRouter>

    lateinit var timeToStartLogger: Provider<StartupAnalytics>

    /**
     * Each component is built once, on first use (usually from the fragment factory), and then
     * reused.
     */
    private val mainComponentLazy = lazy { createMainComponent() }
    private val serviceComponentLazy = lazy { createServiceComponent() }

    private val mainComponent: ContentStateSource
        get() = mainComponentLazy.value

    private val serviceComponent: AdSourceProvider
        get() = serviceComponentLazy.value

    /**
     * Lets a caller keep the splash even when this activity is not the task root.
     */
    private val ignoreTaskRootCheck: Boolean
        get() = intent.getBooleanExtra("ignoreTaskRootCheck", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // The factory is set before super.onCreate, so fragments restored from saved state are
        // also created through it.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, className: String): Fragment {
                var fragment: Fragment
                val fragmentClass = FragmentFactory.loadFragmentClass(loader, className)
                // A class that matches a component's fragment class gets that component's prepared
                // instance. Any other class falls back to default instantiation.
                fragment = if (fragmentClass == mainComponent.getState().fragmentClass.java) {
                    mainComponent.getState().create()
                } else if (fragmentClass == serviceComponent.adSource.fragmentClass.java) {
                    serviceComponent.adSource.create()
                } else {
                    super.instantiate(loader, className)
                }
                return fragment
            }
        }

        // The controller is created and initialized before super.onCreate. It gets dispatchCreate
        // only after the layout is set.
        lifecycleController = SplashActivityController(this)
        lifecycleController!!.onStop()

        super.onCreate(savedInstanceState)
        // The splash may be skipped while the startup signal has no value yet, or while the
        // privacy dialog is not yet handled.
        splashScreen.setKeepOnScreenCondition { canSkipSplash(this) }
        // When the activity is not the task root and the check is not overridden, it finishes at
        // once. No layout is set and the controller never receives dispatchCreate.
        if (isTaskRoot || ignoreTaskRootCheck) {
            setContentView(CollectiveAdResourceProvider.splashScreenLayout)
            lifecycleController!!.dispatchCreate(savedInstanceState)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        lifecycleController!!.dispatchDestroy()
        lifecycleController!!.onStart()
        lifecycleController = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of intent, such as ignoreTaskRootCheck, see the newest intent.
        setIntent(intent)
        lifecycleController!!.dispatchNewIntent(intent)
    }

    override fun onPause() {
        // Pause and stop reach the controller before the platform callback. Start and resume reach
        // it after.
        lifecycleController!!.dispatchPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleController!!.dispatchResume()
    }

    override fun onStart() {
        super.onStart()
        lifecycleController!!.dispatchStart()
    }

    override fun onStop() {
        lifecycleController!!.dispatchStop()
        super.onStop()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Orientation requests are dropped only on API 26. Every other version passes them
        // through.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    companion object {
        private fun createMainComponent(): ContentStateSource {
            return ServiceRegistry.consentStore.component.build()
        }

        private fun createServiceComponent(): AdSourceProvider {
            return ServiceRegistry.privacyStore.component.build()
        }

        private fun canSkipSplash(activity: SplashActivity): Boolean {
            return (!StartupSignal.hasValue() || !activity.privacyDialogController.get().handled.get())
        }
    }
}
