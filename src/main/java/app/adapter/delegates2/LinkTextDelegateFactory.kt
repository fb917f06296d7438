/*
 * Builds the delegate for LinkRoundedAdapterItem rows, a single TextView whose text may carry
 * clickable links. The view is found and given a link movement method when setup runs, and each
 * bind then only replaces the text with the bound item's text. No background is applied here,
 * unlike the marker and description rows.
 */
package app.adapter.delegates2

import adapteritems.LinkRoundedAdapterItem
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

object LinkTextDelegateFactory {
    
    fun createLinkTextDelegate(): AdapterDelegate<LinkRoundedAdapterItem> {
        return AdapterDelegateBuilder(
            LayoutTypes.linkRoundedItem,
            LinkTextMatcher::matches,
            ::setupLinkText,
            LinkTextViewCreator::createView
        )
    }
    
    private object LinkTextMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            // Matching is by type only, and position plays no part.
            return item is LinkRoundedAdapterItem
        }
    }
    
    private object LinkTextViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupLinkText(adapterDelegate: DelegateViewHolder<LinkRoundedAdapterItem>) {
        val tvLink = adapterDelegate.findViewById<TextView>(ViewIds.tvLink)
        // This is set once per setup call rather than on every bind, since it does not depend on
        // the item.
        tvLink.movementMethod = LinkMovementMethod.getInstance()
        
        adapterDelegate.onBind {
            bindLinkText(tvLink, adapterDelegate)
        }
    }
    
    private fun bindLinkText(tvLink: TextView, adapterDelegate: DelegateViewHolder<LinkRoundedAdapterItem>) {
        tvLink.text = adapterDelegate.item.text
    }
}
