/*
 * Opens a url outside the app by routing to a screen whose intent is an ACTION_VIEW for that uri.
 * A parse failure is reported through a soft assertion, and navigation is then skipped.
 */
package forceupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.assertion.SoftAssert
import com.github.terrakok.cicerone.androidx.ActivityScreen
import events.intent.IntentListenerRegistry
import navigation.commands.NavigationRouter
import com.github.terrakok.cicerone.Screen

class ForceUpdateNavigator(private val router: NavigationRouter) {

    fun navigate(url: String) {
        // A null from the catch branch reaches the elvis return, so the router is never called
        // without a uri.
        val uri = try {
            Uri.parse(url)
        } catch (e: Throwable) {
            SoftAssert.fail(e)
            null
        } ?: return
        router.navigateTo(toScreen(uri))
    }

    companion object {
        /**
         * The screen key is the anonymous class name, so every screen built here shares one key.
         */
        private fun toScreen(uri: Uri): Screen = object : ActivityScreen, Screen {
            override val screenKey: String = javaClass.name
            override fun createIntent(context: Context): Intent = createViewIntent(uri, context)
        }

        private fun createViewIntent(uri: Uri, context: Context): Intent {
            // The intent is rebuilt and marked in IntentListenerRegistry each time the router asks
            // the screen for it.
            return Intent(Intent.ACTION_VIEW, uri).apply { IntentListenerRegistry.markIntentGuarded(this) }
        }
    }
}
