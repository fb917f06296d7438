/*
 * Builds the delegate for SeparatorRow items by inflating the separator layout and registering an
 * empty bind block, so the row's look comes wholly from its layout. Nothing from the item is read
 * and no listeners are set.
 */
package app.adapter.delegates2

import adapteritems.SeparatorRow
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gdpr.di.LayoutTypes
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object PlaceholderDelegates {
    
    fun createPlaceholderDelegate(): AdapterDelegate<SeparatorRow> {
        return AdapterDelegateBuilder(
            LayoutTypes.separatorRow,
            PlaceholderItemMatcher::matches,
            ::setupPlaceholder,
            PlaceholderViewCreator::createView
        )
    }
    
    private object PlaceholderItemMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            // Only SeparatorRow items match, and position is ignored.
            return item is SeparatorRow
        }
    }
    
    private object PlaceholderViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupPlaceholder(adapterDelegate: DelegateViewHolder<SeparatorRow>) {
        adapterDelegate.onBind {
            // The bound item is never read, so every separator row looks the same.
            bindPlaceholder()
        }
    }
    
    private fun bindPlaceholder() {
        // A separator row has nothing to bind
    }
}
