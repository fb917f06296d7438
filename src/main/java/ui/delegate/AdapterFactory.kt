package ui.delegate

import android.view.View
import app.recycler2.ItemViewHolder
import app.recycler2.ListItem
import app.recycler2.SimpleAdapter
import app.recycler2.ViewHolderCreator

/**
 * Builds a DelegateAdapter whose delegate is a SimpleAdapter that inflates itemLayoutRes and
 * passes each view to holderCreator for its holder.
 */
object AdapterFactory {
    fun <M : ListItem, VH : ItemViewHolder<in M>> createAdapter(
        itemLayoutRes: Int,
        holderCreator: (View) -> VH
    ): DelegateAdapter<M, VH> {
        return DelegateAdapter(SimpleAdapter(ViewHolderCreator(itemLayoutRes, holderCreator)))
    }
}
