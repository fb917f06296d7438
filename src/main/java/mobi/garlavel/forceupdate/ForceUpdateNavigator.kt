/*
 * Turns a URL string into a router screen whose activity intent is an ACTION_VIEW for that URI,
 * and hands the screen to the app router. A parse error is reported through SoftAssert, and no
 * navigation happens.
 */
package mobi.garlavel.forceupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.os.IntentsMonitor
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ForceUpdateNavigator @Inject constructor(private val router: GarlaVelRouter) {

    fun navigateTo(url: String) {
        val uri = try {
            Uri.parse(url)
        } catch (e: Throwable) {
            // report any parse failure and skip navigation
            SoftAssert.fail(e)
            null
        }
        uri?.let {
            router.navigateTo(UrlScreenFactory.create(it))
        }
    }

    private object UrlScreenFactory {
        internal fun create(uri: Uri): Screen {
            // Creates a new anonymous screen on each call, capturing the parsed URI.
            return object : SupportAppScreen() {
                /**
                 * The intent is built only when the router asks for it, and it goes through
                 * IntentsMonitor.guardIntent before being returned.
                 */
                override fun getActivityIntent(context: Context?): Intent {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    IntentsMonitor.guardIntent(intent)
                    return intent
                }
            }
        }
    }
}
