/*
 * Builds the list delegate for tag rows: isTagItem selects the items, TagViewFactory inflates
 * item_tag, and bindTagViewHolder wires up the click and the text.
 */
package app.tags

import androidx.appcompat.widget.AppCompatTextView
import com.americasbestpics.R
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

fun createTagAdapterDelegate(onClick: (String) -> Unit): AdapterDelegate<TagAdapterItem> {
    return AdapterDelegateBuilder(R.layout.item_tag, isTagItem, {
        bindTagViewHolder(onClick, this)
    }, TagViewFactory)
}

/**
 * The click listener is set once per holder and reads delegate.item when clicked, so it reports
 * whichever tag is bound at that moment.
 */
private fun bindTagViewHolder(onClick: (String) -> Unit, delegate: DelegateViewHolder<TagAdapterItem>) {
    val tvTag = delegate.findViewById<AppCompatTextView>(R.id.tvTag)
    tvTag.setOnClickListener {
        onClick(delegate.item.tag)
    }

    delegate.bind {
        // The tag is shown with a leading '#', so "cats" becomes "#cats".
        tvTag.text = "#${delegate.item.tag}"
    }
}
