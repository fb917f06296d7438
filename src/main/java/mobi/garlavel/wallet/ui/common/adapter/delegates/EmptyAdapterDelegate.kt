/*
 * Shows a list placeholder whose title comes from an EmptyAdapterItem and is set again on each
 * bind.
 */
package mobi.garlavel.wallet.ui.common.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.common.adapter.models.EmptyAdapterItem
import mobi.garlavel.wallet.utils.fillParentHeight

fun EmptyAdapterDelegate(): AdapterDelegate<EmptyAdapterItem> =
    adapterDelegate<EmptyAdapterItem, ListItem>(R.layout.item_common_empty) {
        val titleTextView = findViewById<TextView>(R.id.tvTitle)
        bind {
            titleTextView.text = item.title
        }
        // This is called in the setup block, so it runs once per holder rather than on each bind.
        fillParentHeight()
    }
