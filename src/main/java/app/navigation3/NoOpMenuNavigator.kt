package app.navigation3

import android.os.Bundle
import mobi.garlavel.menu.MenuItem as MenuItem2
import mobi.garlavel.messenger2.models.Chat

/**
 * Drops every menu call, and openMenuItem ignores both the item and the bundle.
 */
class NoOpMenuNavigator : MenuNavigator {
    override fun openMyProfile(openNews: Boolean) {}
    override fun openChat(chat: Chat?, name: String?, title: String?) {}
    override fun openMenuItem(menuItem: MenuItem2, bundle: Bundle?) {}
    override fun openMap(showRequestsOnStart: Boolean) {}
}
