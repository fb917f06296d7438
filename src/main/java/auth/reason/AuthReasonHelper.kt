/*
 * Produces auth reason strings for analytics, either from a menu item or from an intent extra.
 * When neither applies, it calls Assert.fail and returns "unknown".
 */
package auth.reason

import android.content.Intent
import app.assertion.Assert
import mobi.garlavel.menu.MenuItem
object AuthReasonHelper {

    fun toMenuItemName(menuItem: MenuItem?): String {
        return when (menuItem) {
            MenuItem.PROFILE -> "profile"
            MenuItem.CHATS -> "open_chat"
            MenuItem.MAP -> "map"
            MenuItem.SUBSCRIPTIONS -> "subscriptions"
            MenuItem.COLLECTIVE -> "collective"
            MenuItem.FEATURED -> "ie"
            else -> {
                Assert.fail("unsupported menu item = ${menuItem?.name}")
                "unknown"
            }
        }
    }

    fun readAuthReason(intent: Intent): String {
        // The also block runs only when the extra is missing, because the right side of the elvis
        // operator is evaluated only then.
        return intent.getStringExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON") ?: "unknown".also {
            Assert.fail("can't find auth reason")
        }
    }
}
