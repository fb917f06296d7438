/*
 * Builds an adapter delegate for a header row. View lookups and the title's link handling sit
 * outside bind, so they are set up with the row's views. Each bind then copies the item's
 * subtitle, price, premium flag and title into them.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayHeaderAdapterItem

fun GiveawayHeaderAdapterDelegate(): AdapterDelegate<GiveawayHeaderAdapterItem> =
    adapterDelegate<GiveawayHeaderAdapterItem, ListItem>(R.layout.item_promocode_title) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
        val tvPrice = findViewById<TextView>(R.id.tvPrice)
        val lnrBrand = findViewById<ViewGroup>(R.id.lnrPremium)
        // LinkMovementMethod lets clickable spans in the title respond to taps; without it, links
        // render but do nothing.
        tvTitle.movementMethod = LinkMovementMethod.getInstance()

        bind {
            tvSubTitle.text = item.subTitle
            // Null and empty subtitles both hide the view.
            tvSubTitle.isVisible = !item.subTitle.isNullOrEmpty()

            tvPrice.text = item.price
            // Price visibility follows its own flag rather than the price text, so a price can be
            // set yet hidden.
            tvPrice.isVisible = item.isVisiblePrice

            lnrBrand.isVisible = item.isPremium

            tvTitle.text = item.title
        }
    }
