/*
 * Opens the menu through a FragmentManager; the selected item may be null.
 */
package app.feed.menu

import androidx.fragment.app.FragmentManager
import mobi.garlavel.menu.MenuItem

interface FeedMenuNavigator {
    fun showMenu(fragmentManager: FragmentManager, selectedMenuItem: MenuItem?)
}
