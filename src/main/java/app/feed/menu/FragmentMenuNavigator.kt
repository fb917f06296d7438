/*
 * Shows the menu by adding a MenuDialogFragment under a fixed tag; commit is asynchronous and
 * throws if the manager's state is already saved.
 */
package app.feed.menu

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.menu.ui.platform.MenuDialogFragment

class FragmentMenuNavigator : FeedMenuNavigator {

    override fun showMenu(fragmentManager: FragmentManager, selectedMenuItem: MenuItem?) {
        fragmentManager.beginTransaction().apply {
            // Each call adds a new instance even if one with this tag exists; bundleOf throws for
            // a value type a Bundle cannot hold.
            add(MenuDialogFragment::class.java, bundleOf(ARG_SELECTED_MENU_ID to selectedMenuItem), TAG)
            commit()
        }
    }

    companion object {
        private const val ARG_SELECTED_MENU_ID = "selected_menu_item"
        private const val TAG = "MenuDialogFragment"
    }
}
