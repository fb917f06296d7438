/*
 * Builds an adapter delegate for a how-to-get-coins activity task row. The four text views are
 * found once per holder, and bind copies the item's title, coins, description and text into them.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsActivityTaskItem

fun HowToGetCoinsActivityTaskDelegate(): AdapterDelegate<HowToGetCoinsActivityTaskItem> {
    return adapterDelegate(R.layout.item_how_to_get_coins_activity_task) {
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvCoins: TextView = findViewById(R.id.tvCoins)
        val tvDescription: TextView = findViewById(R.id.tvDescription)
        val tvText: TextView = findViewById(R.id.tvText)

        // Every field is overwritten on each bind, so a recycled row keeps no text from its
        // previous item.
        bind {
            tvTitle.text = item.title
            tvCoins.text = item.coins
            tvDescription.text = item.description
            tvText.text = item.text
        }
    }
}
