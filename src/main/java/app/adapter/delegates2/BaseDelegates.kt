/*
 * Builds the list delegate for MarkerAdapterItem rows from the marker layout, a type check, a
 * setup function and an inflater. Setup registers a bind block that only restyles the row
 * background from the bound item, so the row has no text or listeners.
 */
package app.adapter.delegates2

import adapteritems.MarkerAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gdpr.di.LayoutTypes
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import feed.decoration.applyBackground

object BaseDelegates {
    
    fun createBaseDelegate(): AdapterDelegate<MarkerAdapterItem> {
        return AdapterDelegateBuilder(
            LayoutTypes.markerItem,
            BaseItemMatcher::matches,
            ::setupBase,
            BaseViewCreator::createView
        )
    }
    
    private object BaseItemMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            // Position is ignored, so the match rests on the item's type alone.
            return item is MarkerAdapterItem
        }
    }
    
    private object BaseViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            // With attachToRoot false, the parent supplies layout params but attaching the view is
            // left to the list.
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupBase(adapterDelegate: DelegateViewHolder<MarkerAdapterItem>) {
        adapterDelegate.onBind {
            bindBase(adapterDelegate)
        }
    }
    
    private fun bindBase(adapterDelegate: DelegateViewHolder<MarkerAdapterItem>) {
        adapterDelegate.itemView.applyBackground(adapterDelegate.item)
    }
}
