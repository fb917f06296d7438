package adapterdelegates.dsl

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Delegate for the items of type I in a list of T: inflates layout and runs block on each created
 * holder.
 */
inline fun <reified I : T, T> adapterDelegate(
    @LayoutRes layout: Int,
    noinline on: (item: T, position: Int) -> Boolean = { item, _ -> item is I },
    noinline layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View = { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    },
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit
): AdapterDelegate<I> = DslAdapterDelegate(layout, on, block, layoutInflater)

/**
 * Delegate for the items of type I in a list of ListItem.
 */
inline fun <reified I : ListItem> adapterDelegate(
    @LayoutRes layout: Int,
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit
): AdapterDelegate<I> = adapterDelegate<I, ListItem>(layout, block = block)
