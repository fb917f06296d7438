/*
 * Resolves an auth reason from either the current main menu item or an intent extra. When neither
 * yields one, it reports through Assert.fail and returns UNKNOWN.
 */
package mobi.garlavel.social.auth.anlytics

import android.content.Intent
import co.`milavia`.bricks.Assert
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.social.auth.anlytics.AuthReason.Companion.COLLECTIVE
import mobi.garlavel.social.auth.anlytics.AuthReason.Companion.MAP
import mobi.garlavel.social.auth.anlytics.AuthReason.Companion.OPEN_CHAT
import mobi.garlavel.social.auth.anlytics.AuthReason.Companion.PROFILE
import mobi.garlavel.social.auth.anlytics.AuthReason.Companion.SUBS
import mobi.garlavel.social.auth.anlytics.AuthReason.Companion.UNKNOWN

object AuthReasonUtils {

    /**
     * menu item might be null
     */
    fun getReasonForMenuItem(menuItem: MainMenuItem?): String {
        // Five menu items are mapped. Null or any other item reaches else: for example, null fails
        // with "unsupported menu item = null" and gives UNKNOWN.
        return when(menuItem) {
            MainMenuItem.MY_PROFILE -> PROFILE
            MainMenuItem.CHAT -> OPEN_CHAT
            MainMenuItem.MAP -> MAP
            MainMenuItem.SUBSCRIPTIONS -> SUBS
            MainMenuItem.COLLECTIVE -> COLLECTIVE
            else -> {
                Assert.fail("unsupported menu item = ${menuItem?.name}")
                UNKNOWN
            }
        }
    }

    fun getReasonFromIntent(intent: Intent): String {
        // Whoever launches auth must store the reason under this exact key. The value found is
        // returned without being checked against AuthReason.
        val reason = intent.getStringExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON")
        if (reason == null) {
            Assert.fail("can't find auth reason")
            return UNKNOWN
        }
        return reason
    }
}
