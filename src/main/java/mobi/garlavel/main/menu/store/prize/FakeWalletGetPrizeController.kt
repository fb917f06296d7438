/*
 * Implements the wallet prize controller with every method doing nothing, so no wallet view is
 * bound and no bubble is ever shown.
 */
package mobi.garlavel.main.menu.store.prize

import android.view.View

class FakeWalletGetPrizeController : WalletGetPrizeController {

    override fun bind(viewWallet: View) {
        //no-op
    }

    override fun unbind() {
        //no-op
    }

    override fun dismissBubble() {
        //no-op
    }

    override fun showBubbleIfNeed() {
        //no-op
    }
}
