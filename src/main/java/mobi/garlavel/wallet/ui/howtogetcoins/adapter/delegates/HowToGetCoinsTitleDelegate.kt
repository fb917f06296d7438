/*
 * Builds the list delegate for the how-to-get-coins title row: it inflates the title layout, finds
 * its TextView once outside bind, and each bind writes the item's title into it.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsTitleItem

fun HowToGetCoinsTitleDelegate(): AdapterDelegate<HowToGetCoinsTitleItem> {
    return adapterDelegate(R.layout.item_how_to_get_coins_title) {
        val tvTitle: TextView = findViewById(R.id.tvTitle)

        bind {
            tvTitle.text = item.title
        }
    }
}
