package mobi.garlavel.gdpr.ui.customize.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import mobi.garlavel.gdpr.R
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.applyBackground
import mobi.garlavel.gdpr.ui.customize.adapter.models.ToggleLargeAdapterItem

/**
 * onCheckedChange gets the row's type, its id, which may be null, and the new switch state. It
 * fires only for user toggles, never for values applied while binding.
 */
fun ToggleLargeAdapterDelegate(
    onCheckedChange: (type: DataType, providerId: Int?, isChecked: Boolean) -> Unit,
): AdapterDelegate<ToggleLargeAdapterItem> = DslListAdapterDelegate(
    layoutRes = R.layout.item_toggle_large,
    layoutInflater = { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    },
    isForViewType = { item, _ -> item is ToggleLargeAdapterItem },
    initializer = {
        // Suppresses the listener while the switch state is set during binding
        var isBinding = false
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val sAccepted = findViewById<SwitchCompat>(R.id.sAccepted)

        sAccepted.setOnCheckedChangeListener { _, isChecked ->
            if(isBinding.not()) onCheckedChange.invoke(item.type, item.id, isChecked)
        }
        bind { payloads ->
            isBinding = true

            tvTitle.text = item.text
            // Without the isBinding guard, this would report the item's stored state back as a
            // user change whenever a recycled switch differs.
            sAccepted.isChecked = item.isChecked

            itemView.applyBackground(item)

            // Cleared after binding so later taps on the switch reach onCheckedChange.
            isBinding = false
        }
    }
)
