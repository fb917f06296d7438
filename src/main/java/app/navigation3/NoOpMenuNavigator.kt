/*
 * Implements MenuNavigator with empty bodies, so menu item, chat, map and profile requests do
 * nothing, whatever bundle is passed.
 */
package app.navigation3

import android.os.Bundle
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.messenger2.models.Chat

class NoOpMenuNavigator : MenuNavigator {
    override fun openMyProfile(openNews: Boolean) {}
    override fun openChat(chat: Chat?, name: String?, title: String?) {}
    override fun openMenuItem(menuItem: MenuItem, bundle: Bundle?) {}
    override fun openMap(showRequestsOnStart: Boolean) {}
}
