/*
 * Forwards each lifecycle callback of a launch activity to a StartActivityController created in
 * onCreate and released in onDestroy. Unlike SplashActivity, it has no task-root check and sets no
 * layout or system splash itself, so activityCreate always runs. Orientation requests on Android O
 * are ignored.
 */
package mobi.garlavel.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import dagger.Lazy

import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.controllers.StartActivityController
import mobi.garlavel.gallery.recommended.RootMenuItemProvider

class StartActivity : GarlaVelActivity() {
    lateinit var openSourceController: Lazy<AppOpenSourceController>

    lateinit var startIntentHandler: Lazy<StartIntentHandler>

    lateinit var rootMenuItemProvider: Lazy<RootMenuItemProvider>
    /**
     * This is null outside the onCreate to onDestroy window, and every !! call depends on being
     * inside it.
     */
    private var lifecycleController: StartActivityController? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        // Created and initialized before super.onCreate, with activityCreate after it, the same
        // order as SplashActivity.
        lifecycleController = StartActivityController(this)
        lifecycleController!!.attach()

        super.onCreate(savedInstanceState)

        lifecycleController!!.activityCreate(savedInstanceState)
    }

    override fun onDestroy() {
        lifecycleController!!.activityDestroy()
        lifecycleController!!.detach()
        lifecycleController = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Unlike SplashActivity, this does not call setIntent, so getIntent still returns the
        // original launch intent while the controller handles the new one.
        super.onNewIntent(intent)
        lifecycleController!!.activityNewIntent(intent)
    }

    override fun onPause() {
        // Pause and stop notify the controller before the superclass, while resume and start
        // notify it after.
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
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }
}
