/*
 * Builds the delegate for NoTransactionsAdapterItem entries. It inflates the empty-list layout
 * without attaching it to the parent, calls fillParentHeight on the row and shows the item's
 * title.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.transactions.adapter.models.NoTransactionsAdapterItem
import mobi.garlavel.wallet.utils.fillParentHeight

fun NoTransactionsAdapterDelegate(): AdapterDelegate<NoTransactionsAdapterItem> = DslListAdapterDelegate(
    layoutRes = R.layout.item_no_transactions,
    initializer = {
        fillParentHeight()

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        bind {
            // Only the title depends on the item. The fillParentHeight call and the view lookup
            // stay in the initializer.
            tvTitle.text = item.title
        }
    },
    isForViewType = { item, _ -> item is NoTransactionsAdapterItem },
    layoutInflater = { parent, layoutId ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
)
