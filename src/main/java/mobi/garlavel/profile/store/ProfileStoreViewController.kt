/*
 * Contract for attaching store controls to a menu item and later detaching them.
 */
package mobi.garlavel.profile.store

import android.view.MenuItem

interface ProfileStoreViewController {

    fun bind(menuItem: MenuItem)

    fun unbind()
}
