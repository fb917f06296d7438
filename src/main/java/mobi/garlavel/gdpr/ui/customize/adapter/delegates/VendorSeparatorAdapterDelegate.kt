package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.ui.customize.adapter.models.VendorSeparatorAdapterItem

/**
 * Layout for this delegate: [R.layout.item_vendor_separator]
 */
fun VendorSeparatorAdapterDelegate(): AdapterDelegate<VendorSeparatorAdapterItem> =
    adapterDelegate<VendorSeparatorAdapterItem, ListItem>(R.layout.item_vendor_separator) {
        // Nothing from the item is read, so every separator row shows only what its layout holds.
        bind {
            // No-op, the separator has no data to bind
        }
    }
