/*
 * Routes the intent that launched or re-entered the start activity. On creation it resolves the
 * intent's source and passes the intent to the router. If the intent's flags exactly match the
 * reset combination, it then opens the menu and finishes. New intents take the force-resolve path,
 * and everything is skipped once the activity is finishing.
 */
package app.startup2

import android.content.Intent
import android.os.Bundle
import app.assertion.Assert
import app.gallery2.FeaturedFeedSource
import app.launch.IntentFactory
import app.launch.LaunchTracker
import app.splash.AppStartRouter
import mobi.garlavel.splash.StartActivity

class StartActivityController(private val activity: StartActivity) : BaseActivityLifecycle() {

    private val startRouter: LaunchTracker
        get() = activity.openSourceController.get()

    private val startSettings: FeaturedFeedSource
        get() = activity.rootMenuItemProvider.get()

    private val startNavigator: AppStartRouter
        get() = activity.startIntentHandler.get()

    override fun onCreated(state: Bundle?) {
        super.onCreated(state)
        routeIntentSafely(state)
        // Runs after the router has already handled the intent, so in the reset case openMenu
        // follows that handling.
        handleStartIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Null state forces a fresh resolve for every new intent.
        routeIntentSafely(null)
    }

    /**
     * The flags are compared with ==, so any additional flag makes this false.
     */
    private fun handleStartIntent() {
        val intent = activity.intent
        if (isResetIntent(intent)) {
            startNavigator.openMenu(activity)
            activity.finish()
        }
    }

    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
    private fun isResetIntent(intent: Intent) = intent.flags == 269484032

    private fun routeIntent(state: Bundle?) {
        if (state == null) {
            startRouter.forceResolveSource(activity.intent)
        } else {
            startRouter.resolveSourceOnce(activity.intent)
        }
    }

    private fun routeIntentSafely(state: Bundle?) {
        // Skips both resolving and routing when the activity is already finishing.
        if (activity.isFinishing) return

        // If resolving throws, it reports the failure, replaces the intent with a menu intent and
        // retries. A second failure propagates.
        try {
            routeIntent(state)
        } catch (t: Throwable) {
            Assert.fail(activity.intent.toString(), t)
            activity.intent = IntentFactory.createMenuIntent(activity, startSettings.getFeedType())
            routeIntent(state)
        }

        // Routes whichever intent ends up set, original or replacement.
        startNavigator.handleIntent(activity.intent)
    }
}
