/*
 * Builds the adapter delegate that shows a RetryAdapterItem.Regular row, inflating
 * item_transactions_regular_retry without attaching it to the parent. When a holder is created,
 * RetryHolderBinder first runs onHolderCreated, which by default stretches the row to its parent's
 * height. It then wires the retry image to onClick and registers RetryMessageBinder, which copies
 * the item's message into the text view whenever the holder is bound.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.recyclerview.adapter.models.RetryAdapterItem
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.utils.fillParentHeight

/**
 * Leaving onHolderCreated at its default uses the shared ParentHeightFiller; passing another
 * function drops the full-height behaviour.
 */
internal fun RegularRetryAdapterDelegate(
    onClick: () -> Unit,
    onHolderCreated: (AdapterDelegateViewHolder<RetryAdapterItem.Regular>) -> Unit = ParentHeightFiller.instance
): AdapterDelegate<RetryAdapterItem.Regular> = DslListAdapterDelegate(
    R.layout.item_transactions_regular_retry,
    { item, _ -> item is RetryAdapterItem.Regular },
    RetryHolderBinder(onClick, onHolderCreated),
    { parent, layoutId ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
)

/**
 * Holds no state, and its private constructor leaves instance as the only object, shared by every
 * holder.
 */
private class ParentHeightFiller private constructor() :
    (AdapterDelegateViewHolder<RetryAdapterItem.Regular>) -> Unit {

    companion object {
        internal val instance = ParentHeightFiller()
    }

    override fun invoke(holder: AdapterDelegateViewHolder<RetryAdapterItem.Regular>) {
        holder.fillParentHeight()
    }
}

private class RetryHolderBinder(
    private val onClick: () -> Unit,
    private val onHolderCreated: (AdapterDelegateViewHolder<RetryAdapterItem.Regular>) -> Unit
) : (AdapterDelegateViewHolder<RetryAdapterItem.Regular>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<RetryAdapterItem.Regular>) {
        // Runs before the views are looked up and wired, so any layout change it makes is in place
        // first.
        onHolderCreated(holder)
        // The listener is set once per holder and ignores which item is bound, so onClick receives
        // no item.
        holder.findViewById<ImageView>(R.id.retryImageView).setOnClickListener { onClick() }
        val messageTextView = holder.findViewById<TextView>(R.id.retryMessage)
        holder.bind(RetryMessageBinder(messageTextView, holder))
    }
}

private class RetryMessageBinder(
    private val messageTextView: TextView,
    private val holder: AdapterDelegateViewHolder<RetryAdapterItem.Regular>
) : (List<Any>) -> Unit {

    /**
     * changes is ignored, so every bind, partial or full, rewrites the message from holder.item.
     */
    override fun invoke(changes: List<Any>) {
        messageTextView.text = holder.item.message
    }
}
