/*
 * Contract for attaching store button behaviour to a view with bind and releasing it with unbind.
 */
package mobi.garlavel.main.menu.store

import android.view.View

interface StoreButtonWithBalanceController {

    fun bind(view: View, onStoreIconClick: () -> Unit)

    fun unbind()
}
