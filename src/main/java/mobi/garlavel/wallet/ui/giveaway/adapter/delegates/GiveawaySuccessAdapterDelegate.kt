/*
 * Builds an adapter delegate for the giveaway success row. It shows the item's title and shows or
 * hides a premium banner for each item, and banner taps go to the caller's callback.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawaySuccessAdapterItem

fun GiveawaySuccessAdapterDelegate(
    onPremiumBannerClick: () -> Unit
): AdapterDelegate<GiveawaySuccessAdapterItem> =
    adapterDelegate<GiveawaySuccessAdapterItem, ListItem>(R.layout.item_giveaway_success) {
        val title = findViewById<TextView>(R.id.tvTitle)
        val premiumBanner = findViewById<ViewGroup>(R.id.premiumBanner)
        // The listener is attached once, outside bind, and passes no item data, so every row calls
        // the same callback whichever item it shows.
        premiumBanner.setOnClickListener { onPremiumBannerClick() }

        bind {
            title.text = item.title
            premiumBanner.isVisible = item.isVisiblePremiumBanner
        }
    }
