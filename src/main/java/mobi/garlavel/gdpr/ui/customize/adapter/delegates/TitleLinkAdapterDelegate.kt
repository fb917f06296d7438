/*
 * Shows a row with a title and a tappable link, filling both texts from a TitleLinkAdapterItem
 * each time it is bound.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.TitleLinkAdapterItem

/**
 * Link handling is set up once per inflated view, not on every bind. The bind block ignores
 * payloads and always rewrites both texts.
 */
fun TitleLinkAdapterDelegate(): AdapterDelegate<TitleLinkAdapterItem> = DslListAdapterDelegate(
    layoutRes = R.layout.item_title_link,
    layoutInflater = { parent, layout -> LayoutInflater.from(parent.context).inflate(layout,parent,false) },
    isForViewType = { item, _ -> item is TitleLinkAdapterItem},
    initializer = {
        val link = findViewById<TextView>(R.id.tvLink)
        val titleText = findViewById<TextView>(R.id.tvTitle)
        link.movementMethod = LinkMovementMethod.getInstance()
        bind { payloads ->
            link.text = item.link
            titleText.text = item.text
            // Runs on every bind, so a reused view takes its background from the item now shown.
            itemView.applyBackground(item)
        }
    }
)
