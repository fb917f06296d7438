/*
 * Routes the start activity's intent through the open-source controller and the start-intent
 * handler, then sends launches from recents on to the menu. handleIntent runs before the redirect
 * check, so that check reads any replacement intent set after a routing failure.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.Assert
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.splash.StartIntentHandler

class StartActivityController(private val activity: StartActivity) : ActivityAppInitAwaitController() {

    private val startIntentHandler: StartIntentHandler by lazy {
        activity.startIntentHandler.get()
    }
    private val rootMenuItemProvider: RootMenuItemProvider by lazy {
        activity.rootMenuItemProvider.get()
    }
    private val openSourceController: AppOpenSourceController by lazy {
        activity.openSourceController.get()
    }

    override fun handleCreate(state: Bundle?) {
        super.handleCreate(state)
        handleIntent(state)
        redirectToMenuIfNeeded()
    }

    override fun handleNewIntent(intent: Intent) {
        super.handleNewIntent(intent)
        handleIntent(null) // (!) do not restore state from new intent, just process appOpenSourceController
    }

    /**
     * Does nothing once the activity is finishing. If routing throws, the failure is reported with
     * the intent's text, the intent is replaced by the root-menu intent and routed again; a second
     * throw is not caught.
     */
    private fun handleIntent(state: Bundle?) {
        if (activity.isFinishing) {
            return
        }
        try {
            routeIntent(state)
        } catch (t: Throwable) {
            Assert.fail(activity.intent.toString(), t)

            // replace broken intent to default
            activity.setIntent(Navigator.navigateToMenu(activity, rootMenuItemProvider.provideRootMainMenuItem()))

            routeIntent(state)
        }
        val intent = activity.intent
        // Gets the replacement intent if routing failed above.
        startIntentHandler.processIntent(intent)
    }

    private fun redirectToMenuIfNeeded() {
        val intent = activity.intent
        if (hasMenuRedirectFlags(intent)) {
            startIntentHandler.startMenuActivity(activity)
            activity.finish()
        }
    }

    private fun hasMenuRedirectFlags(intent: Intent): Boolean {
        // Kotlin's infix or binds tighter than ==, so flags must be exactly these two; any extra
        // flag, such as CLEAR_TOP, makes this false.
        return intent.flags == Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
    }

    /**
     * Null state, as on every new intent, refreshes the intent; restored state drains it.
     */
    private fun routeIntent(state: Bundle?) {
        if (state == null) {
            openSourceController.refreshIntent(activity.intent)
        } else {
            openSourceController.drainIntent(activity.intent)
        }
    }
}
