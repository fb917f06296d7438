/*
 * Builds the delegate for MoreAdapterItem rows, a tappable tvMore text with a trailing icon. Setup
 * sets one click listener that passes the bound item's TcfCategory to onShowMoreClick. The bind
 * block sets the title, icon and background from the item each time a row is bound.
 */
package app.adapter.delegates2

import adapteritems.MoreAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.consent.tcf.TcfCategory
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import feed.decoration.applyBackground

object ShowMoreDelegates {
    
    fun createShowMoreDelegate(
        onShowMoreClick: (TcfCategory) -> Unit
    ): AdapterDelegate<MoreAdapterItem> {
        return AdapterDelegateBuilder(
            LayoutTypes.moreItem,
            ShowMoreItemMatcher::matches,
            { setupShowMore(onShowMoreClick, this) },
            ShowMoreViewCreator::createView
        )
    }
    
    private object ShowMoreItemMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            return item is MoreAdapterItem
        }
    }
    
    private object ShowMoreViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupShowMore(
        onShowMoreClick: (TcfCategory) -> Unit,
        adapterDelegate: DelegateViewHolder<MoreAdapterItem>
    ) {
        val tvMore = adapterDelegate.findViewById<TextView>(ViewIds.tvMore)
        tvMore.setOnClickListener {
            val item = adapterDelegate.item
            // The item is read at click time, so a reused view reports the category of the item
            // that is bound now.
            onShowMoreClick(item.type)
        }
        
        adapterDelegate.onBind {
            tvMore.text = adapterDelegate.item.moreTitle
            // Only the right-hand slot takes moreIcon. Passing null for the others removes
            // drawables an earlier bind may have set.
            tvMore.setCompoundDrawablesWithIntrinsicBounds(
                null, null, adapterDelegate.item.moreIcon, null
            )
            adapterDelegate.itemView.applyBackground(adapterDelegate.item)
        }
    }
}
