/*
 * Builds the adapter delegate for CheckableItem rows, which show a title and a switch; user
 * toggles are passed to onCheckedChange with the item's type, id and new state. The setup block
 * looks up both views, installs one listener and registers a bind callback through bindPayloads. A
 * shared BooleanRef is raised while the bind callback writes the switch, so the listener can tell
 * changes made by binding from changes made by the user.
 */
package app.adapter.delegates2

import adapteritems.CheckableItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.consent.tcf.TcfCategory
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import feed.decoration.applyBackground
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

private object SwitchViewInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, type: Int): View =
            LayoutInflater.from(parent.context).inflate(type, parent, false)
}

private object SwitchItemMatcher : Function2<AdapterItem, Int, Boolean> {
    override fun invoke(item: AdapterItem, type: Int): Boolean =
            item is CheckableItem
}

fun createSwitchDelegate(
        onCheckedChange: Function3<TcfCategory, Int?, Boolean, Unit>
): AdapterDelegate<CheckableItem> {
    return AdapterDelegateBuilder(
            LayoutTypes.regularColor,
            SwitchItemMatcher,
            { bindSwitchViews(onCheckedChange) },
            SwitchViewInflater
    )
}

private fun DelegateViewHolder<CheckableItem>.bindSwitchViews(
        onCheckedChange: Function3<TcfCategory, Int?, Boolean, Unit>
) {
    // This must be a single mutable box captured by both the listener and the bind callback, so
    // that both lambdas see the same flag.
    val isBinding = Ref.BooleanRef()
    val text = findViewById<TextView>(ViewIds.tvTitle)
    val switch = findViewById<SwitchCompat>(ViewIds.sAccepted)
    switch.setOnCheckedChangeListener(onSwitchChanged(isBinding, onCheckedChange))
    bindPayloads { bindSwitchItem(isBinding, text, this, switch, it) }
}

private fun DelegateViewHolder<CheckableItem>.onSwitchChanged(
        isBinding: Ref.BooleanRef,
        onCheckedChange: Function3<TcfCategory, Int?, Boolean, Unit>
): (CompoundButton, Boolean) -> Unit = { _, isChecked ->
    // Changes made while binding the item are not reported.
    if (isBinding.element.not()) {
        // Reads item when the switch is toggled, so the callback reports whichever item is
        // currently bound to this holder.
        onCheckedChange.invoke(item.type, item.id, isChecked)
    }
}

private fun bindSwitchItem(
        isBinding: Ref.BooleanRef,
        text: TextView,
        viewHolder: DelegateViewHolder<CheckableItem>,
        switch: SwitchCompat,
        payloads: List<Any>
) {
    // Example: a recycled holder whose switch is checked gets an unchecked item. Setting isChecked
    // to false fires the listener, which skips the callback because this flag is true.
    isBinding.element = true
    text.setText(viewHolder.item.text)
    switch.isChecked = viewHolder.item.isChecked
    viewHolder.itemView.applyBackground(viewHolder.item)
    isBinding.element = false
}
