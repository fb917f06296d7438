/*
 * Differ adapter fixed to ListItem items, taking the delegates and the diff callback as given.
 */
package adapterdelegates

import androidx.recyclerview.widget.DiffUtil

open class AsyncListDifferDelegationAdapter(
    delegateItems: Set<AdapterDelegate<*>>,
    diffCallback: DiffUtil.ItemCallback<ListItem>
) : DifferDelegationAdapter<ListItem>(delegateItems, diffCallback)
