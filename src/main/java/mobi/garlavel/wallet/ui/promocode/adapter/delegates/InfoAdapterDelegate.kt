/*
 * Builds an adapter delegate that shows each InfoAdapterItem in a row with a title and a body text
 * view, and both views respond to link taps. View lookup and link setup run once for each created
 * holder. Bind only swaps the text, so recycled rows keep their link handling.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.models.InfoAdapterItem

fun InfoAdapterDelegate(): AdapterDelegate<InfoAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_promocode_info,
        { item: ListItem, _: Int ->
            item is InfoAdapterItem
        },
        {
            val title: TextView = findViewById(R.id.tvTitle)
            val information: AppCompatTextView = findViewById(R.id.tvInformationBody)

            // Lets clickable spans in the assigned text react to taps.
            title.movementMethod = LinkMovementMethod.getInstance()
            information.movementMethod = LinkMovementMethod.getInstance()
            information.setLinkTextColor(context.getColorStateList(R.color.color_text_link))

            bind {
                title.text = item.title
                information.text = item.info
            }
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
