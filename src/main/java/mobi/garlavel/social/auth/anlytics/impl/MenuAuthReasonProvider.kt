/*
 * Reports the reason for the currently selected menu item, recomputed on every read so it follows
 * menu changes. Null or unmapped items yield UNKNOWN.
 */
package mobi.garlavel.social.auth.anlytics.impl

import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.social.auth.anlytics.AuthReason
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.anlytics.AuthReasonUtils

class MenuAuthReasonProvider(private val currentMenuItemProvider: CurrentMenuItemProvider) : AuthReasonProvider {

    @get:AuthReason
    override val authReason: String
        get() = AuthReasonUtils.getReasonForMenuItem(currentMenuItemProvider.currentMenuItem)
}
