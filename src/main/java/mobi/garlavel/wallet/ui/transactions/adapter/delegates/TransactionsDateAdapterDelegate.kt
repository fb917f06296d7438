/*
 * Builds the list delegate for date header rows. It inflates item_transactions_date without
 * attaching it to the parent and accepts only TransactionsDateAdapterItem entries. On each bind it
 * writes the item's date string into the tvTitle view.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionsDateAdapterItem

fun TransactionsDateAdapterDelegate(): AdapterDelegate<TransactionsDateAdapterItem> {
    return DslListAdapterDelegate<TransactionsDateAdapterItem>(
        R.layout.item_transactions_date,
        { item, _ -> item is TransactionsDateAdapterItem },
        {
            // The view is looked up in the setup block, not inside bind, so each bind only assigns
            // text.
            val title = findViewById<TextView>(R.id.tvTitle)

            bind {
                title.text = item.date
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
}
