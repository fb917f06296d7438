/*
 * Builds the adapter delegate for giveaway description cards. A ListItem matches when it is a
 * GiveawayDescriptionAdapterItem. Its view is inflated from the giveaway description layout, and
 * GiveawayViewHolderInitializer wires the views.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawayDescriptionAdapterItem

/**
 * Adapter delegate for giveaway card: [GiveawayDescriptionAdapterItem]
 */
fun GiveawayDescriptionAdapterDelegate(): AdapterDelegate<GiveawayDescriptionAdapterItem> {
    @LayoutRes
    val item_giveaway_description = R.layout.item_giveaway_description
    return DslListAdapterDelegate(
        item_giveaway_description,
        { item: ListItem, _: Int -> item is GiveawayDescriptionAdapterItem },
        GiveawayViewHolderInitializer.instance,
        { parent: ViewGroup, layoutId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
}
