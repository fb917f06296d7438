/*
 * Builds a delegate that inflates item_text and shows a TextAdapterItem's text.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.adapterDelegate
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.TextAdapterItem

internal fun TextAdapterDelegate(): AdapterDelegate<TextAdapterItem> =
    adapterDelegate<TextAdapterItem>(R.layout.item_text) {
        // Found once per created view holder, so each bind only reassigns the text.
        val textView = findViewById<TextView>(R.id.text_view)
        bind {
            textView.text = item.text
        }
    }
