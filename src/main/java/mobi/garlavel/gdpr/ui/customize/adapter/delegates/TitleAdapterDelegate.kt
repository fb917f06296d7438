/*
 * Builds the list adapter delegates that render large, medium and small title items. Each delegate
 * pairs a layout with a type check on the list item, finds the text view in the inflated view, and
 * on bind copies the item's text into that view and applies the item's background.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import adapterdelegates.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleAdapterItem

fun TitleLargeAdapterDelegate(): AdapterDelegate<TitleAdapterItem.Large> {
    // The arguments are the layout, a check that picks this delegate only for Large items, the
    // setup block, and an inflater that passes attachToRoot false so the list attaches the view
    // itself.
    return DslListAdapterDelegate(
        R.layout.item_title_large,
        { item: ListItem, _: Int -> item is TitleAdapterItem.Large },
        {
            // The lookup sits outside bind, so bind only sets the text.
            val tvTitle: TextView = findViewById(R.id.tvTitle)
            bind {
                tvTitle.text = item.text
                itemView.applyBackground(item)
            }
        },
        { parent: ViewGroup, layout: Int ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    )
}

fun TitleMediumAdapterDelegate(): AdapterDelegate<TitleAdapterItem.Medium> {
    return DslListAdapterDelegate(
        R.layout.item_title_medium,
        { item: ListItem, _: Int -> item is TitleAdapterItem.Medium },
        {
            val tvTitle: TextView = findViewById(R.id.tvTitle)
            bind {
                tvTitle.text = item.text
                itemView.applyBackground(item)
            }
        },
        { parent: ViewGroup, layout: Int ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    )
}

fun TitleSmallAdapterDelegate(): AdapterDelegate<TitleAdapterItem.Small> {
    return DslListAdapterDelegate(
        R.layout.item_title_small,
        { item: ListItem, _: Int -> item is TitleAdapterItem.Small },
        {
            // Small titles read tvSubTitle rather than tvTitle, so item_title_small must define
            // that id.
            val tvSubTitle: TextView = findViewById(R.id.tvSubTitle)
            bind {
                tvSubTitle.text = item.text
                itemView.applyBackground(item)
            }
        },
        { parent: ViewGroup, layout: Int ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    )
}
