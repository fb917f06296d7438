/*
 * Builds the list delegate for LegitimateAdapterItem rows: items are claimed by type,
 * item_legitimate is inflated, and each bind sets the title text and the item-based background.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.LegitimateAdapterItem

fun LegitimateAdapterDelegate(): AdapterDelegate<LegitimateAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_legitimate,
        { item, _ -> item is LegitimateAdapterItem },
        {
            // Looked up once per holder, outside bind, so each rebind reuses the same view.
            val view = findViewById<TextView>(R.id.tvTitle)

            bind {
                view.text = item.text
                itemView.applyBackground(item)
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
}
