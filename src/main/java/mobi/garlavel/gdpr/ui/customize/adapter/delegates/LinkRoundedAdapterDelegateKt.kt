/*
 * Builds the list delegate for LinkRoundedAdapterItem rows with clickable links; unlike the other
 * two delegates, its bind sets only the text and never calls applyBackground.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.LinkRoundedAdapterItem

fun LinkRoundedAdapterDelegate(): AdapterDelegate<LinkRoundedAdapterItem> {
    // The last argument inflates with attachToRoot false because the RecyclerView attaches the row
    // itself, while parent still supplies layout params.
    return DslListAdapterDelegate(
        R.layout.item_link_rounded,
        { item, _ -> item is LinkRoundedAdapterItem },
        {
            val view = findViewById<TextView>(R.id.tvLink)
            view.movementMethod = LinkMovementMethod.getInstance()

            bind {
                view.text = item.text
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
}
