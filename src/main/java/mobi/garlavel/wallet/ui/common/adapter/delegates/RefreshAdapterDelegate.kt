/*
 * Shows a refresh row whose text comes from a RefreshAdapterItem and whose button calls an action
 * supplied by the caller.
 */
package mobi.garlavel.wallet.ui.common.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.ImageButton
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.common.adapter.models.RefreshAdapterItem
import mobi.garlavel.wallet.utils.fillParentHeight

fun RefreshAdapterDelegate(onClick: () -> Unit): AdapterDelegate<RefreshAdapterItem> =
    adapterDelegate<RefreshAdapterItem, ListItem>(R.layout.item_common_refresh) {
        val refreshTextView = findViewById<TextView>(R.id.tvRefresh)
        val refreshButton = findViewById<ImageButton>(R.id.ibRefresh)

        // Only the image button is clickable. The action takes no item, so the listener is set
        // once.
        refreshButton.setOnClickListener { onClick() }

        bind {
            refreshTextView.text = item.title
        }
        // This runs once at setup, after bind is registered.
        fillParentHeight()
    }
