/*
 * Declares menu navigation. The defaults let callers omit the bundle, the chat details, the news
 * flag and the map flag.
 */
package app.navigation3

import android.os.Bundle
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.messenger2.models.Chat

interface MenuNavigator {
    fun openMyProfile(openNews: Boolean = false)
    fun openChat(chat: Chat? = null, name: String? = null, title: String? = null)
    fun openMenuItem(menuItem: MenuItem, bundle: Bundle? = null)
    fun openMap(showRequestsOnStart: Boolean = false)
}
