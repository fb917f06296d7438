/*
 * A store button controller whose bind and unbind do nothing, so the view is left untouched.
 */
package mobi.garlavel.main.menu.store

import android.view.View

class FakeStoreButtonWithBalanceController : StoreButtonWithBalanceController {
    override fun bind(view: View, onStoreIconClick: () -> Unit) {
    }

    override fun unbind() {
    }
}
