/*
 * Concrete DSL adapter delegate that passes its layout id, item matcher, bind block and inflater
 * straight to the parent; the matcher receives any AdapterItem with its position.
 */
package premiumParams

import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.DslAdapterDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import links.AdapterItem

class AdapterDelegateBuilder<I : AdapterItem>(
    @LayoutRes layoutResId: Int,
    matcher: (item: AdapterItem, position: Int) -> Boolean,
    bindViewHolder: AdapterDelegateViewHolder<I>.() -> Unit,
    inflater: (parent: ViewGroup, layoutRes: Int) -> View
) : DslAdapterDelegate<I, AdapterItem>(layoutResId, matcher, bindViewHolder, inflater)
