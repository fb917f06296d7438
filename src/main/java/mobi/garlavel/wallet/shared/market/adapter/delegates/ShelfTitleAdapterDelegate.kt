/*
 * Builds a list-adapter delegate that inflates the market shelf title layout and, on each bind,
 * shows the item's title and shows its description only when one is present.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfTitleAdapterItem

fun ShelfTitleAdapterDelegate(): AdapterDelegate<ShelfTitleAdapterItem> =
    adapterDelegate<ShelfTitleAdapterItem, ListItem>(R.layout.item_market_shelf_title) {
        // Both views are looked up once per holder, then reused on every bind.
        val titleView = findViewById<MaterialTextView>(R.id.titleTextView)
        val descriptionView = findViewById<MaterialTextView>(R.id.descriptionTextView)

        bind {
            titleView.text = item.title
            // A null description hides the view, so no blank gap is left under the title.
            descriptionView.isVisible = item.description != null
            descriptionView.text = item.description
        }
    }
