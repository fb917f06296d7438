/*
 * Routes a settings link to profile settings when the user is logged in, or to email password
 * reset otherwise. Both targets get the same extras, including a MenuActivity Intent as parent and
 * the opening cause.
 */
package mobi.garlavel.util.deeplink.parsers

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.HOST_SETTINGS
import mobi.garlavel.util.deeplink.parsers.DeepLinkParser.Companion.QUERY_SECTION

/**
 * Extra key under which the opening cause string is stored; its value differs from the constant's
 * name.
 */
const val SETTINGS_OPENING_CAUSE_EXTRA = "SETTINGS_OPENING_FROM_EXTRA"

class SettingsDeepLinkParser(private val authSessionManager: AuthSessionManager) : DeepLinkParser {

    private fun createParentActivityIntent(context: Context): Intent {
        return Intent(context, MenuActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

    /**
     * Defaults to "sms" when the link lacks this query key, so the extra is never null.
     */
    private fun getOpenedFromQuery(uri: Uri): String {
        return uri.getQueryParameter("mobi.garlavel.notifications.decorators.intent.content.fillers.OPENED_FROM_QUERY")
            ?: "sms"
    }

    private fun getQuerySection(uri: Uri): String? {
        return uri.getQueryParameter(QUERY_SECTION)
    }

    override fun isSupported(uri: Uri): Boolean =
        HOST_SETTINGS == uri.host

    override fun parseScheme(uri: Uri, context: Context): Intent {
        // Login state is read when the link is parsed, not when the parser is built.
        val intent = if (authSessionManager.isUserLoggedIn()) {
            Intent(context, ProfileSettingsActivity::class.java)
        } else {
            Intent(context, EmailPasswordResetActivity::class.java)
        }
        // setFlags replaces any earlier flags, and section is null when absent; for example,
        // ?section=privacy gives privacy.
        return intent
            .putExtra("intent.nonmenu.fragment", true)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("intent.type", "intent.type.settings")
            .putExtra("intent.payload", getQuerySection(uri))
            .putExtra("intent.parent.activity", createParentActivityIntent(context))
            .putExtra(SETTINGS_OPENING_CAUSE_EXTRA, getOpenedFromQuery(uri))
    }
}
