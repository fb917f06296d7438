/*
 * Creates the delegate for setting rows: it claims SettingAdapterItem entries, inflates
 * item_setting and builds a new SettingClickBinder around onClick, so a click on a row reports its
 * SettingType to the caller.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

internal fun SettingAdapterDelegate(onClick: (SettingType) -> Unit): AdapterDelegate<SettingAdapterItem> =
    DslListAdapterDelegate(
        R.layout.item_setting,
        { item, _ ->
            item is SettingAdapterItem
        },
        SettingClickBinder(onClick),
        { parent, layoutId ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
