/*
 * Builds the delegate for IdentifiedItem rows: a title plus a SwitchCompat that reports toggles as
 * type, id and checked state to onCheckedChange. Setup finds both views and sets the switch
 * listener, and the bind block copies the item's text and checked state and restyles the
 * background. A local isBinding flag, captured by both the listener and the bind block, ties their
 * calls together.
 */
package app.adapter.delegates2

import adapteritems.IdentifiedItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.consent.tcf.TcfCategory
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import feed.decoration.applyBackground
import kotlin.jvm.functions.Function3

object SwitchDelegates {
    
    fun createSwitchDelegate(
        onCheckedChange: Function3<in TcfCategory, in Int, in Boolean, Unit>
    ): AdapterDelegate<IdentifiedItem> {
        return AdapterDelegateBuilder(
            LayoutTypes.switchItem,
            SwitchItemMatcher::matches,
            { setupSwitch(onCheckedChange, this) },
            SwitchViewCreator::createView
        )
    }
    
    private object SwitchItemMatcher {
        fun matches(item: AdapterItem, position: Int): Boolean {
            return item is IdentifiedItem
        }
    }
    
    private object SwitchViewCreator {
        fun createView(parent: ViewGroup, layout: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, parent, false)
        }
    }
    
    private fun setupSwitch(
        onCheckedChange: Function3<in TcfCategory, in Int, in Boolean, Unit>,
        adapterDelegate: DelegateViewHolder<IdentifiedItem>
    ) {
        val tvTitle = adapterDelegate.findViewById<TextView>(ViewIds.tvTitle)
        val sAccepted = adapterDelegate.findViewById<SwitchCompat>(ViewIds.sAccepted)
        
        // Suppresses the callback while the switch state is set during binding
        var isBinding = false
        
        // A CompoundButton calls this listener for changes made in code as well as by the user,
        // whenever the checked state actually changes.
        sAccepted.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            val item = adapterDelegate.item
            // The type and id come from the item bound at toggle time.
            onCheckedChange.invoke(item.type, item.id, isChecked)
        }
        
        adapterDelegate.onBind {
            // Suppose a view last bound to a checked item is rebound to an unchecked one. The
            // isChecked assignment below then fires the listener with false, which returns early
            // instead of reporting a toggle the user never made.
            isBinding = true
            tvTitle.text = adapterDelegate.item.text
            sAccepted.isChecked = adapterDelegate.item.isChecked
            adapterDelegate.itemView.applyBackground(adapterDelegate.item)
            isBinding = false
        }
    }
}
