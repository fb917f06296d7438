/*
 * Builds the adapter delegate that shows each TransactionAdapterItem with the item_transaction
 * layout. The shared TransactionViewsBinder runs once for each created holder. It looks up the
 * title, subtitle, amount and icon views and registers a TransactionContentBinder that keeps them,
 * so later binds skip the view lookups. Each bind copies the item's text, its amount colour and
 * its icon, which Glide loads with a crossfade.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionAdapterItem

/**
 * Takes no arguments, so every delegate built here shares one binder instance.
 */
internal fun TransactionAdapterDelegate(): AdapterDelegate<TransactionAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_transaction,
        { item, _ -> item is TransactionAdapterItem },
        TransactionViewsBinder.instance,
        { parent, layoutId ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )

/**
 * Keeps no state between calls, which lets one private-constructed instance serve every holder.
 */
private class TransactionViewsBinder private constructor() :
    (AdapterDelegateViewHolder<TransactionAdapterItem>) -> Unit {

    companion object {
        internal val instance = TransactionViewsBinder()
    }

    override fun invoke(holder: AdapterDelegateViewHolder<TransactionAdapterItem>) {
        // Views are found once when the holder is created and captured by the binder, not searched
        // again on every bind.
        val titleTextView = holder.findViewById<TextView>(R.id.tvTitle)
        val subtitleTextView = holder.findViewById<TextView>(R.id.tvSubTitle)
        val amountTextView = holder.findViewById<TextView>(R.id.tvAmount)
        val iconView = holder.findViewById<ImageView>(R.id.ivIcon)
        holder.bind(
            TransactionContentBinder(
                titleTextView,
                holder,
                subtitleTextView,
                amountTextView,
                iconView
            )
        )
    }
}

private class TransactionContentBinder(
    private val titleTextView: TextView,
    private val holder: AdapterDelegateViewHolder<TransactionAdapterItem>,
    private val subtitleTextView: TextView,
    private val amountTextView: TextView,
    private val iconView: ImageView
) : (List<Any>) -> Unit {

    /**
     * changes is ignored; all fields are rewritten on each bind, so a recycled holder keeps no
     * values from its previous item.
     */
    override fun invoke(changes: List<Any>) {
        titleTextView.text = holder.item.title
        subtitleTextView.text = holder.item.subtitle
        amountTextView.text = holder.item.amount
        amountTextView.setTextColor(holder.item.amountColor)
        // Glide ties the request to iconView, and loading into that view again cancels its earlier
        // request, so a slow icon from an old item does not land on a reused row.
        Glide.with(iconView)
            .asDrawable()
            .load(holder.item.icon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iconView)
    }
}
