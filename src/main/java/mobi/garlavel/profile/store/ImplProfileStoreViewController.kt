/*
 * Drives the wallet icon shown as a menu item's action view. bind wires the icon's click to open
 * the store, hands the icon to the prize controller, and starts collecting the store indicator
 * flow. Each debounced indicator value is switched onto the main scope, where it swaps the icon
 * drawable and, when enabled, asks the prize controller to show its bubble. unbind undoes these
 * steps and cancels the collection and any pending main-scope updates, so late values no longer
 * touch the icon.
 */
package mobi.garlavel.profile.store

import android.view.MenuItem
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mobi.garlavel.R
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.main.menu.store.prize.WalletGetPrizeController
import mobi.garlavel.profile.UserProfileActionsInteractions
import mobi.garlavel.store.indicator.StoreIndicatorManager

class ImplProfileStoreViewController(
    private val storeIndicatorManager: StoreIndicatorManager,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val walletGetPrizeController: WalletGetPrizeController,
    private val userProfileActionsInteractions: UserProfileActionsInteractions
) : ProfileStoreViewController {

    /**
     * Main-thread scope for view updates; unbind cancels only its children, so the same scope
     * stays usable for a later bind.
     */
    private val scope = MainScope()
    private var walletIconView: ImageView? = null
    private var indicatorJob: Job? = null

    override fun bind(menuItem: MenuItem) {
        // The action view must be an ImageView, or this cast throws.
        walletIconView = (menuItem.actionView as ImageView)
        walletIconView?.setOnClickListener { userProfileActionsInteractions.goToStore() }
        walletGetPrizeController.bind(walletIconView!!)
        // Cancels an earlier collection so a repeated bind does not leave two collectors updating
        // the icon.
        indicatorJob?.cancel()
        indicatorJob = storeIndicatorManager.isIndicatorEnabledFlow
            .debounce(DEBOUNCE_MLS)
            .onEach { isEnabled -> handleIndicatorChanged(isEnabled) }
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.ioDispatcher))
    }

    override fun unbind() {
        walletGetPrizeController.unbind()
        walletIconView?.setOnClickListener(null)
        walletIconView = null
        indicatorJob?.cancel()
        indicatorJob = null
        scope.coroutineContext.cancelChildren()
    }

    private fun handleIndicatorChanged(isIndicatorEnabled: Boolean) {
        scope.launch {
            updateIconState(isIndicatorEnabled)
            showBubbleIfNeeded(isIndicatorEnabled)
        }
    }

    private fun updateIconState(alerted: Boolean) {
        val drawable = if (alerted) {
            R.drawable.ic_wallet_thick_active_profile
        } else {
            R.drawable.ic_wallet_thick_profile
        }
        walletIconView?.setImageResource(drawable)
    }

    private fun showBubbleIfNeeded(alerted: Boolean) {
        if (alerted) {
            walletGetPrizeController.showBubbleIfNeed()
        }
    }

    private companion object {
        private const val DEBOUNCE_MLS = 500L
    }
}
