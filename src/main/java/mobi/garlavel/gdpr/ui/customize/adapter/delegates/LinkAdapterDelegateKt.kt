/*
 * Builds the list delegate for LinkAdapterItem rows. It works like the title row delegate, but it
 * makes the text's links clickable and applies the item-based background on each bind.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkAdapterItem

fun LinkAdapterDelegate(): AdapterDelegate<LinkAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_link,
        { item, _ -> item is LinkAdapterItem },
        {
            val view = findViewById<TextView>(R.id.tvLink)
            // Set once per holder; without it, link spans in the bound text would show but not
            // respond to taps.
            view.movementMethod = LinkMovementMethod.getInstance()

            bind {
                view.text = item.text
                itemView.applyBackground(item)
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
}
