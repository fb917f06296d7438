/*
 * Builds three list-adapter delegates, one for each TitleAdapterItem variant, each with its own
 * layout. Each one finds its tvTitle view once when the holder is set up, then copies the item's
 * title into it on every bind.
 */
package mobi.garlavel.wallet.ui.common.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.common.adapter.models.TitleAdapterItem

fun TitleCenterMediumAdapterDelegate(): AdapterDelegate<TitleAdapterItem.CenterMedium> =
    adapterDelegate(R.layout.item_title_center_medium) {
        // Found outside bind so the lookup is not repeated for each rebound item; every one of the
        // three layouts must contain tvTitle.
        val tvTitle: TextView = findViewById(R.id.tvTitle)

        bind {
            tvTitle.text = item.title
        }
    }

fun TitleCenterAdapterDelegate(): AdapterDelegate<TitleAdapterItem.Center> =
    adapterDelegate(R.layout.item_title_center) {
        val tvTitle: TextView = findViewById(R.id.tvTitle)

        bind {
            tvTitle.text = item.title
        }
    }

fun TitleLeftAdapterDelegate(): AdapterDelegate<TitleAdapterItem.Left> =
    adapterDelegate(R.layout.item_title_left) {
        val tvTitle: TextView = findViewById(R.id.tvTitle)

        bind {
            tvTitle.text = item.title
        }
    }
