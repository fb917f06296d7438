/*
 * Builds a list delegate for a small row with a title and a switch, reporting user toggles through
 * onCheckedChange with the bound item's type and id. A flag raised during bind keeps programmatic
 * switch updates from being reported.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleSmallAdapterItem

/**
 * Layout for this delegate: [R.layout.item_toggle_small]
 */
fun ToggleSmallAdapterDelegate(
    onCheckedChange: (type: DataType, id: Int, isChecked: Boolean) -> Unit
): AdapterDelegate<ToggleSmallAdapterItem> =
    adapterDelegate<ToggleSmallAdapterItem, ListItem>(R.layout.item_toggle_small) {
        // Shared by the listener and bind; true only while bind is applying item state.
        var isBinding = false

        val tvTitle = this.findViewById<TextView>(R.id.tvTitle)
        val sAcceptedAll = this.findViewById<SwitchCompat>(R.id.sAccepted)

        // Ignores switch changes made while binding
        fun dispatchCheckChange(isAccepted: Boolean) {
            when (isBinding) {
                true -> return
                // Reads item when the change happens, so the currently bound row's type and id are
                // sent.
                false -> onCheckedChange(item.type, item.id, isAccepted)
            }
        }

        sAcceptedAll.setOnCheckedChangeListener { _, isChecked ->
            dispatchCheckChange(isChecked)
        }

        bind { payloads ->
            isBinding = true

            tvTitle.text = item.text
            // Changing isChecked here fires the listener, which returns early because isBinding is
            // true.
            sAcceptedAll.isChecked = item.isChecked

            itemView.applyBackground(item)

            // Cleared so that later user taps are reported again.
            isBinding = false
        }
    }
