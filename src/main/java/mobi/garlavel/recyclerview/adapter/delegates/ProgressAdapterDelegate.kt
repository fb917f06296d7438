/*
 * Builds the adapter delegate for the progress row, inflating the given layout for
 * ProgressAdapterItem within ListItem lists and handing holder setup to the caller.
 */
package mobi.garlavel.recyclerview.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.adapterDelegate
import androidx.annotation.LayoutRes
import mobi.garlavel.recyclerview.adapter.models.ProgressAdapterItem

internal fun ProgressAdapterDelegate(
    @LayoutRes layoutResId: Int,
    onHolderCreated: AdapterDelegateViewHolder<ProgressAdapterItem>.() -> Unit = {}
): AdapterDelegate<ProgressAdapterItem> = adapterDelegate<ProgressAdapterItem, ListItem>(layoutResId) {
    // The DSL block only forwards to onHolderCreated, which by default does nothing, so any view
    // binding or listeners must come from the caller.
    onHolderCreated()
}
