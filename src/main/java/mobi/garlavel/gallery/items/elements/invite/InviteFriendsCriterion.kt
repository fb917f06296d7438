/*
 * Answers the two checks the invite element relies on: whether the current config enables it, and
 * whether contacts-read permission is granted.
 */
package mobi.garlavel.gallery.items.elements.invite

import android.Manifest
import android.content.Context

import app.util2.PermissionUtils

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.config.ConfigProvider

@Singleton
class InviteFriendsCriterion @Inject constructor(private val context: Context) {
    /**
     * Reads the config on every call rather than caching it.
     */
    fun isInviteFriendsEnabled() = ConfigProvider.getCurrentConfig().inviteFriendElementEnabled
    fun hasContactsPermissions() = PermissionUtils.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)
}
