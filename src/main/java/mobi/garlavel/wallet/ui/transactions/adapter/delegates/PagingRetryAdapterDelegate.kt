/*
 * Builds the delegate for RetryAdapterItem.Paging entries only. Tapping the retry image runs the
 * caller's onClick, and each bind shows the item's message in the retry text view.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.recyclerview.adapter.models.RetryAdapterItem
import mobi.garlavel.wallet.R

fun PagingRetryAdapterDelegate(
    onClick: () -> Unit
): AdapterDelegate<RetryAdapterItem.Paging> = DslListAdapterDelegate(
    layoutRes = R.layout.item_transactions_paging_retry,
    initializer = {
        findViewById<ImageView>(R.id.retryImageView).setOnClickListener {
            // The listener is set in the initializer and reads no item, so onClick receives no row
            // data.
            onClick()
        }
        val tvTitle = findViewById<TextView>(R.id.retryMessage)
        bind {
            // The text comes from the bound item, so each retry row shows its own message.
            tvTitle.text = item.message
        }
    },
    isForViewType = { item, _ ->
        item is RetryAdapterItem.Paging
    },
    layoutInflater = { parent, layoutId ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
)
