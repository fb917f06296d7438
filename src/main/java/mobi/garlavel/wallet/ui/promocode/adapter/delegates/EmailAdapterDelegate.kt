/*
 * Builds the delegate for email rows. It claims only EmailAdapterItem rows, inflates
 * item_promocode_email without attaching it to the parent, and shows the item's title in the email
 * text view.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.models.EmailAdapterItem

fun EmailAdapterDelegate(): AdapterDelegate<EmailAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_promocode_email,
        // handles only email items
        { item: ListItem, _: Int -> item is EmailAdapterItem },
        {
            // Looked up outside bind, so the lookup is not repeated on each rebind.
            val tvEmail = findViewById<TextView>(R.id.tvEmail)
            bind {
                tvEmail.text = item.title
            }
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
