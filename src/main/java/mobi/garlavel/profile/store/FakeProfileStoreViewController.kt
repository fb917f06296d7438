/*
 * Implements the store view controller contract with bind and unbind that do nothing.
 */
package mobi.garlavel.profile.store

import android.view.MenuItem

class FakeProfileStoreViewController : ProfileStoreViewController {

    override fun bind(menuItem: MenuItem) = Unit

    override fun unbind() = Unit
}
