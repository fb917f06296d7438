package mobi.garlavel.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import app.gallery2.FeaturedFeedSource
import app.launch.LaunchTracker
import app.splash.AppStartRouter
import app.startup2.BaseActivityLifecycle
import app.startup2.StartActivityController

import javax.inject.Provider

import mobi.garlavel.app.GarlaVelActivity

/**
 * Entry activity with no layout of its own. All lifecycle callbacks are forwarded to a
 * StartActivityController.
 */
class StartActivity : GarlaVelActivity() {
    lateinit var openSourceController: Provider<LaunchTracker>

    lateinit var startIntentHandler: Provider<AppStartRouter>

    lateinit var rootMenuItemProvider: Provider<FeaturedFeedSource>
    private var lifecycleController: BaseActivityLifecycle? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        // Created and initialized before super.onCreate, with dispatchCreate after it, the same
        // order as SplashActivity.
        lifecycleController = StartActivityController(this)
        lifecycleController!!.onStop()

        super.onCreate(savedInstanceState)

        lifecycleController!!.dispatchCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycleController!!.dispatchDestroy()
        lifecycleController!!.onStart()
        lifecycleController = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Unlike SplashActivity, the new intent is not stored with setIntent, so getIntent keeps
        // returning the launch intent.
        super.onNewIntent(intent)
        lifecycleController!!.dispatchNewIntent(intent)
    }

    override fun onPause() {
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
        // Orientation requests are dropped only on API 26, as in SplashActivity.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }
}
