package auth.reason

import android.content.Intent
import app.assertion.Assert
import mobi.garlavel.menu.MenuItem as MenuItem2
object AuthReasonHelper {

    /**
     * Maps a menu item to its analytics name. Null and unlisted items fail the assertion but still
     * return "unknown", so callers always get a string.
     */
    fun toMenuItemName(menuItem: MenuItem2?): String {
        return when (menuItem) {
            MenuItem2.PROFILE -> "profile"
            MenuItem2.CHATS -> "open_chat"
            MenuItem2.MAP -> "map"
            MenuItem2.SUBSCRIPTIONS -> "subscriptions"
            MenuItem2.COLLECTIVE -> "collective"
            MenuItem2.FEATURED -> "ie"
            else -> {
                Assert.fail("unsupported menu item = ${menuItem?.name}")
                "unknown"
            }
        }
    }

    fun readAuthReason(intent: Intent): String {
        // The also block is attached only to the "unknown" fallback, so the assertion runs only
        // when the extra is missing.
        return intent.getStringExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON") ?: "unknown".also {
            Assert.fail("can't find auth reason")
        }
    }
}
