/*
 * Renders a MoreAdapterItem as one tappable text row in item_more, showing its title with an icon
 * on the right, and passes the item's type to the callback on tap.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.view.View
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.MoreAdapterItem

fun MoreAdapterDelegate(onShowMoreClick: (DataType) -> Unit) =
    adapterDelegate<MoreAdapterItem, ListItem>(R.layout.item_more) {
        // Built once per view holder but reads item at click time, so a recycled row reports the
        // item it currently shows.
        val listener = View.OnClickListener {
            onShowMoreClick(this.item.type)
        }

        findViewById<TextView>(R.id.tvMore).apply {
            setOnClickListener(listener)
            bind {
                text = item.moreTitle
                setCompoundDrawablesWithIntrinsicBounds(null, null,
                    item.moreIcon, null)
                itemView.applyBackground(item)
            }
        }
    }
