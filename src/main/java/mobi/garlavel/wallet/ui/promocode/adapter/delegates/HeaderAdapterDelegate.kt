/*
 * Builds the delegate for promocode header rows, claiming only HeaderAdapterItem rows and
 * inflating item_promocode_title. View references are resolved once outside bind. Each bind then
 * sets title, subtitle, price, premium flag and icon from the item on every view, so a recycled
 * row keeps none of the previous item's state.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem

fun HeaderAdapterDelegate(): AdapterDelegate<HeaderAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_promocode_title,
        // handles only header items
        { item: ListItem, _: Int -> item is HeaderAdapterItem },
        {
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
            val tvPrice = findViewById<TextView>(R.id.tvPrice)
            val lnrPremium = findViewById<ViewGroup>(R.id.lnrPremium)

            // Lets links in the title text respond to taps; it is set once because it does not
            // depend on the item.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
            bind {
                tvTitle.text = item.title

                tvSubTitle.text = item.subTitle
                // A null or empty subtitle hides the view, so no blank line takes up space.
                tvSubTitle.isVisible = !item.subTitle.isNullOrEmpty()

                tvPrice.text = item.price
                lnrPremium.isVisible = item.isPremium

                // A null icon clears the left drawable, so a recycled row drops the previous
                // item's icon.
                tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
            }
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
