/*
 * Shows a one-time hint bubble over a bound wallet view and opens the wallet screen when the
 * bubble or its target is tapped. bind stores the view and registers a menu listener, and unbind
 * removes both and dismisses any open bubble. showBubbleIfNeed builds a bubble only when a view is
 * bound, no bubble is open, the stored flag is not set and the menu is not shown. The flag is read
 * from preferences once and then cached in memory, and opening the wallet sets it so the bubble is
 * not offered again.
 */
package mobi.garlavel.main.menu.store.prize

import android.view.View
import app.prefs2.PrefsEditor
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.extensions.activity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.MenuState
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.regular.MenuViewHolder
import mobi.garlavel.store.StoreAnalytics
import mobi.garlavel.util.bubble.BubbleShowCase
import mobi.garlavel.util.bubble.BubbleShowCaseBuilder
import mobi.garlavel.util.bubble.BubbleShowCaseListener
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

class WalletGetPrizeControllerImpl(
    private val prefsEditor: Lazy<PrefsEditor>,
    private val rootNavigationController: Lazy<RootNavigationController>,
    private val walletContainerTagProvider: Lazy<WalletContainerTagProvider>,
    private val storeAnalytics: Lazy<StoreAnalytics>,
    private val menuViewHolder: Lazy<MenuViewHolder>,
    private val menuActionsDirector: MenuActionsDirector
) : WalletGetPrizeController {

    private var walletView: View? = null
    private var bubbleShowCase: BubbleShowCase? = null
    /**
     * Null means preferences have not been read yet; isWalletBubbleShown fills it on first use and
     * later calls return the cached value.
     */
    private var walletBubbleShown: Boolean? = null
    private val menuActionListener: MenuDismissListener = MenuDismissListener()
    private val bubbleListener by fastLazy {
        object : BubbleShowCaseListener {
            /**
             * A tap on the bubble and a tap on the wallet view both lead to the same action.
             */
            override fun onBubbleClick(bubbleShowCase: BubbleShowCase) = openWallet()
            override fun onTargetClick(bubbleShowCase: BubbleShowCase) = openWallet()
        }
    }

    internal fun openWallet() {
        setWalletBubbleShown(true)
        storeAnalytics.get().trackWalletOpened()
        rootNavigationController.get().navigateTo(walletContainerTagProvider.get().provideWalletContainerTag())
    }

    private fun isWalletBubbleShown(): Boolean? {
        if (walletBubbleShown == null) {
            walletBubbleShown = prefsEditor.get().getBoolean(GET_PRIZE_BUBBLE_WALLET_KEY, false)
        }
        return walletBubbleShown
    }

    private fun isMenuShown(menuViewHolder: MenuViewHolder): Boolean =
        menuViewHolder.getMenuState() == MenuState.SHOWN

    private fun setWalletBubbleShown(value: Boolean) {
        walletBubbleShown = value
        prefsEditor.get().putBoolean(GET_PRIZE_BUBBLE_WALLET_KEY, true)
    }

    override fun bind(viewWallet: View) {
        menuActionsDirector.addActionListener(menuActionListener)
        walletView = viewWallet
    }

    override fun unbind() {
        menuActionsDirector.removeActionListener(menuActionListener)
        walletView = null
        dismissBubble()
    }

    /**
     * Closes the bubble whenever the menu is shown, so it never stays over the open menu.
     */
    private inner class MenuDismissListener : MenuActionsDirector.MenuActionListener {
        override fun showMenu() {
            super.showMenu()
            dismissBubble()
        }
    }

    override fun dismissBubble() {
        bubbleShowCase?.dismiss()
        bubbleShowCase = null
    }

    override fun showBubbleIfNeed() {
        if (walletView == null) return
        // An open bubble is kept as is, so repeated calls never stack a second bubble.
        if (bubbleShowCase != null) return
        if (isWalletBubbleShown() == true) return
        if (isMenuShown(menuViewHolder.get())) return

        // The view's context must resolve to an activity, or the non-null assertion throws here.
        bubbleShowCase = BubbleShowCaseBuilder(walletView!!.context.activity!!)
            .targetView(walletView!!)
            .backgroundColorResourceId(R.color.color_popup_background_light)
            .dimColor(android.R.color.transparent)
            .title(walletView!!.context!!.getString(R.string.wallet_info_bubble_text))
            .listener(bubbleListener)
            .show()
    }

    private companion object {
        const val GET_PRIZE_BUBBLE_WALLET_KEY = "GET_PRIZE_BUBBLE_WALLET_KEY"
    }
}
