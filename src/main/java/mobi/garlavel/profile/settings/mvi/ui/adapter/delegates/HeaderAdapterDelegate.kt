/*
 * Creates the delegate for section headers: it claims HeaderAdapterItem entries, inflates
 * item_profile_settings_header and uses the shared HeaderBinder, which registers the title update
 * with each holder.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.HeaderAdapterItem

internal fun HeaderAdapterDelegate(): AdapterDelegate<HeaderAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_profile_settings_header,
        { item, _ ->
            item is HeaderAdapterItem
        },
        HeaderBinder.INSTANCE,
        { parent, layoutId ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
