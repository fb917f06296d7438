/*
 * Routes "settings" links by session state. With a valid session it opens ProfileSettingsActivity,
 * otherwise EmailPasswordResetActivity. Both targets get the same extras: the section as payload,
 * a MenuActivity intent as parent, and where the link was opened from. Both the target and the
 * parent intent use FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity

class SettingsLinkHandler(private val authSessionManager: AuthSessionManager) : DeepLinkParser {

    private fun buildMenuIntent(context: Context) =
        Intent(context, MenuActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

    private fun parseSection(uri: Uri) = uri.getQueryParameter(PARAMETER_SECTION)

    /**
     * Falls back to "sms" when the link has no opened-from query parameter.
     */
    private fun parseOpenedFrom(uri: Uri) =
        uri.getQueryParameter("mobi.garlavel.notifications.decorators.intent.content.fillers.OPENED_FROM_QUERY") ?: "sms"

    override fun canParse(uri: Uri) = "settings" == uri.host

    override fun parse(uri: Uri, context: Context): Intent {
        // The session is checked at parse time, not in canParse. So every settings link is
        // accepted, and the target activity is chosen only here.
        val settingsIntent = if (authSessionManager.hasValidSession()) {
            Intent(context, ProfileSettingsActivity::class.java)
        } else {
            Intent(context, EmailPasswordResetActivity::class.java)
        }

        // setFlags replaces any earlier flags rather than adding to them, so a flag added before
        // this call would be lost. The parent extra is a separate MenuActivity intent carrying the
        // same reorder-to-front flag.
        return settingsIntent
            .putExtra("intent.nonmenu.fragment", true)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("intent.type", "intent.type.settings")
            .putExtra("intent.payload", parseSection(uri))
            .putExtra("intent.parent.activity", buildMenuIntent(context))
            .putExtra("SETTINGS_OPENING_FROM_EXTRA", parseOpenedFrom(uri))
    }

    companion object {
        private const val PARAMETER_SECTION = "section"
    }
}
