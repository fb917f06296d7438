/*
 * Declares how a wallet view is bound and how its hint bubble is shown or dismissed.
 */
package mobi.garlavel.main.menu.store.prize

import android.view.View

interface WalletGetPrizeController {

    fun bind(viewWallet: View)

    fun unbind()

    fun dismissBubble()

    fun showBubbleIfNeed()
}
