/*
 * Wires the store button inside a given view: bind looks up the wallet icon, the balance text and
 * the indicator, and routes taps on the icon and the text to the caller's callback followed by
 * navigation to the wallet container. Bind also starts two flow collectors: one toggles the
 * indicator from the store indicator manager, and the other shows the formatted balance from the
 * balance manager. The views, the callback and both jobs stay in fields until unbind clears the
 * listeners, cancels the jobs and drops the references, so each bind must be paired with an
 * unbind.
 */
package mobi.garlavel.main.menu.store

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mobi.garlavel.R
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.store.indicator.StoreIndicatorManager
import mobi.garlavel.wallet.shared.balance.BalanceManager
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

class ImplStoreButtonWithBalanceController(
    private val balanceManager: BalanceManager,
    private val walletContainerTagProvider: WalletContainerTagProvider,
    private val rootNavigationController: RootNavigationController,
    private val storeIndicatorManager: StoreIndicatorManager,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) : StoreButtonWithBalanceController {

    private var walletImageView: ImageView? = null

    private var balanceTextView: TextView? = null

    private var indicatorView: View? = null

    private var indicatorJob: Job? = null

    private var balanceJob: Job? = null

    private var storeIconClickListener: (() -> Unit)? = null

    private fun setupClickListener(view: View) {
        view.setOnClickListener(::onStoreIconClick)
    }

    /**
     * Runs the caller's callback first and then navigates. With no callback bound, the navigation
     * still happens.
     */
    private fun onStoreIconClick(v: View) {
        storeIconClickListener?.invoke()
        rootNavigationController.navigateTo(walletContainerTagProvider.provideWalletContainerTag())
    }

    // Flows are collected on the IO dispatcher, so view updates are posted to the main dispatcher
    private fun changeIndicatorVisibility(visible: Boolean) {
        CoroutineScope(coroutinesDispatchersProvider.mainDispatcher).launch {
            ViewUtils.setVisibility(arrayOf<View?>(indicatorView), isVisible = visible)
        }
    }

    private fun updateBalance(balance: BigDecimal?) {
        // A null balance hides the text view and clears its text, whether the flow emits null or
        // an object without a balance. A value shows the text view with the balance formatted by
        // toPriceFormat.
        CoroutineScope(coroutinesDispatchersProvider.mainDispatcher).launch {
            ViewUtils.setVisibility(arrayOf<View?>(balanceTextView), isVisible = balance != null)
            balanceTextView?.text = balance?.toPriceFormat()
        }
    }

    override fun bind(view: View, onStoreIconClick: () -> Unit) {
        this.storeIconClickListener = onStoreIconClick
        indicatorView = view.findViewById(R.id.imageViewIndicator)
        // The wallet icon and balance text lookups are asserted non-null, so a view lacking either
        // id throws here. Only the indicator is looked up without that check.
        walletImageView = view.findViewById<ImageView>(R.id.imageViewWallet)!!.also {
            setupClickListener(it)
        }
        balanceTextView = view.findViewById<TextView>(R.id.textViewBalance)!!.also {
            setupClickListener(it)
        }
        walletImageView?.setImageResource(R.drawable.ic_wallet_thick)
        // Forces the icon visible in case the layout hides it.
        if (walletImageView?.visibility != View.VISIBLE) {
            walletImageView?.visibility = View.VISIBLE
        }
        indicatorJob = storeIndicatorManager.isIndicatorEnabledFlow
            .onEach(::changeIndicatorVisibility)
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.ioDispatcher))

        balanceJob = balanceManager.balanceFlow
            .onEach { balance -> updateBalance(balance?.balance) }
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.ioDispatcher))
    }

    /**
     * Unbind must run before the views are discarded or bound again, because it is the only place
     * the collecting jobs are cancelled.
     */
    override fun unbind() {
        // The wallet image and the balance text both lose their listeners.
        walletImageView?.setOnClickListener(null)
        balanceTextView?.setOnClickListener(null)
        walletImageView = null

        indicatorJob?.cancel()
        indicatorJob = null

        balanceJob?.cancel()
        balanceJob = null

        storeIconClickListener = null
        indicatorView = null
        balanceTextView = null
    }
}
