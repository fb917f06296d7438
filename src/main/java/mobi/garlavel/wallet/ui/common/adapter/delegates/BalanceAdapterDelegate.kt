/*
 * Shows a wallet balance row from a BalanceAdapterItem. The views and click listeners are set up
 * once per holder, and bind copies the item's texts and boost flag onto them each time a row is
 * shown.
 */
package mobi.garlavel.wallet.ui.common.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.common.adapter.models.BalanceAdapterItem

fun BalanceAdapterDelegate(
    onDetailedBalanceClick: () -> Unit,
    onBoostClick: () -> Unit,
    onBalanceRendered: () -> Unit,
    onHowToGetCoinsClicked: () -> Unit
): AdapterDelegate<BalanceAdapterItem> = adapterDelegate<BalanceAdapterItem, ListItem>(R.layout.item_wallet_balance_with_button) {
    val balanceTextView = findViewById<TextView>(R.id.tvBalance)
    val boostImageView = findViewById<ImageView>(R.id.ivBoost)
    val getCoinsButton = findViewById<MaterialButton>(R.id.detailedBalanceButton)
    val tvDetailedBalance = findViewById<TextView>(R.id.tvDetailedBalance)


    // Tapping either the balance or its detailed description calls the same callback. The
    // callbacks take no item, so the listeners never need rebinding.
    balanceTextView.setOnClickListener { onDetailedBalanceClick() }
    tvDetailedBalance.setOnClickListener { onDetailedBalanceClick() }
    boostImageView.setOnClickListener { onBoostClick() }
    getCoinsButton.setOnClickListener { onHowToGetCoinsClicked() }

    bind {
        boostImageView.visibility = if (item.boostIsActive) View.VISIBLE else View.GONE
        getCoinsButton.text = item.balanceButtonTitle
        balanceTextView.text = item.balance
        tvDetailedBalance.text = item.balanceDetailedDescription
    }.also {
        // This runs as soon as bind returns, during setup rather than inside the bind lambda, so
        // it does not fire on each rebind.
        onBalanceRendered.invoke()
    }
}
