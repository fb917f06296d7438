/*
 * Builds the delegate for TextAdapterItem rows, which show the item's text in a link-capable
 * TextView. Setup looks up the TextView and enables link taps. It then registers a bind block
 * that, on each bind, copies the current item's text and restyles the background.
 */
package app.adapter.delegates2

import adapteritems.TextAdapterItem
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import feed.decoration.applyBackground

object DescriptionDelegates {
    
    fun createDescriptionDelegate(): AdapterDelegate<TextAdapterItem> {
        return AdapterDelegateBuilder(
            LayoutTypes.textItem,
            DescriptionItemMatcher::matches,
            ::setupDescription,
            DescriptionViewCreator::createView
        )
    }
    
    private object DescriptionItemMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            // Any TextAdapterItem matches, whatever its position.
            return item is TextAdapterItem
        }
    }
    
    private object DescriptionViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupDescription(adapterDelegate: DelegateViewHolder<TextAdapterItem>) {
        val tvDescription = adapterDelegate.findViewById<TextView>(ViewIds.tvDescription)
        // LinkMovementMethod lets taps on link spans in the text be handled; without it, links
        // would be drawn but would not respond.
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
        
        adapterDelegate.onBind {
            bindDescription(tvDescription, adapterDelegate)
        }
    }
    
    private fun bindDescription(tvDescription: TextView, adapterDelegate: DelegateViewHolder<TextAdapterItem>) {
        // The item is read at bind time, so a reused view shows whichever item is bound now and
        // not the one bound at setup.
        tvDescription.text = adapterDelegate.item.text
        adapterDelegate.itemView.applyBackground(adapterDelegate.item)
    }
}
