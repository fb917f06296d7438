/*
 * Builds the list delegate for BalanceAdapterItem entries. It inflates the balance layout and
 * writes the item's balance into its text view.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.transactions.adapter.models.BalanceAdapterItem

fun BalanceAdapterDelegate(): AdapterDelegate<BalanceAdapterItem> = DslListAdapterDelegate(
    layoutRes = R.layout.item_wallet_balance,
    initializer = {
        val balanceTextView = findViewById<TextView>(R.id.balanceTextView)
        bind {
            // The view lookup sits in the initializer, outside bind, so each bind only copies the
            // balance text.
            balanceTextView.text = item.balance
        }
    },
    isForViewType = { item, _ -> item is BalanceAdapterItem },
    layoutInflater = { parent, layoutId ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
)
