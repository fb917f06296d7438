/*
 * Builds the delegate that shows a YourLinkAdapterItem's title, link and copy label, setting the
 * three texts on each bind.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.models.YourLinkAdapterItem

fun YourLinkAdapterDelegate(
    onClick: () -> Unit
) = adapterDelegate<YourLinkAdapterItem, ListItem>(R.layout.item_promocode_your_link) {
    val titleView = findViewById<TextView>(R.id.tvTitle)
    val linkView = findViewById<TextView>(R.id.tvLink)
    val copyView = findViewById<TextView>(R.id.tvCopy)

    // The whole row is the tap target, set once per holder, and the callback receives no item
    // data.
    itemView.setOnClickListener { onClick() }

    bind {
        titleView.text = item.title
        linkView.text = item.link
        copyView.text = item.copy
    }
}
