/*
 * Open adapter that hands its delegates and diff callback straight to the differ-based delegation
 * adapter, fixed to AdapterItem.
 */
package links

import adapterdelegates.AdapterDelegate
import adapterdelegates.DifferDelegationAdapter
import androidx.recyclerview.widget.DiffUtil

open class DelegateAdapter(
    delegates: Set<AdapterDelegate<*>>,
    diffCallback: DiffUtil.ItemCallback<AdapterItem>
) : DifferDelegationAdapter<AdapterItem>(delegates, diffCallback)
