/*
 * Builds the list delegate for the empty market item. It matches only EmptyMarketAdapterItem and
 * inflates item_market_empty without attaching it to the parent. Its setup block creates an
 * EmptyMarketMessageBinder for the message text view, so each bind shows the current item's
 * message.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.market.adapter.models.EmptyMarketAdapterItem
import mobi.garlavel.wallet.utils.fillParentHeight

internal fun EmptyMarketAdapterDelegate(): AdapterDelegate<EmptyMarketAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_market_empty,
        { item: ListItem, _: Int -> item is EmptyMarketAdapterItem },
        {
            fillParentHeight()
            val messageBinder = EmptyMarketMessageBinder(
                view = findViewById(R.id.messageTextView),
                holder = this
            )
            // The bound function receives the payloads list, but the binder never reads it, so
            // every bind rewrites the whole message.
            bind(messageBinder::bindMessage)
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
}
