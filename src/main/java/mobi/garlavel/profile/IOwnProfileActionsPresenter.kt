/*
 * Menu hooks for a presenter of the user's own profile. Every method has an empty default body,
 * and menuItemSelected returns false, so an implementer overrides only the hooks it needs.
 */
package mobi.garlavel.profile

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import mobi.garlavel.arch.view.Presenter

interface IOwnProfileActionsPresenter : Presenter {
    fun prepareMenu(menu: Menu) {
    }

    fun createMenu(menu: Menu, inflater: MenuInflater, onMenuItemSelected: (MenuItem) -> Boolean) {
    }

    fun menuItemSelected(item: MenuItem): Boolean {
        return false
    }

    fun setMenuItemsAlpha(menu: Menu, alpha: Int) {

    }

}
