/*
 * DslAdapterDelegate with the list item type fixed to ListItem, so its matcher tests any ListItem
 * while holders see I.
 */
package adapterdelegates.dsl

import adapterdelegates.ListItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class DslListAdapterDelegate<I : ListItem>(
    @LayoutRes layoutRes: Int,
    isForViewType: (item: ListItem, position: Int) -> Boolean,
    initializer: AdapterDelegateViewHolder<I>.() -> Unit,
    layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : DslAdapterDelegate<I, ListItem>(layoutRes, isForViewType, initializer, layoutInflater)
