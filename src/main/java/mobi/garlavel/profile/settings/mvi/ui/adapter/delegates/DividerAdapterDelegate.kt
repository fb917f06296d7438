/*
 * Creates the delegate for divider rows: items that are a DividerAdapterItem get the
 * layout_divider view and the shared DividerBinder, which binds no data.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.DividerAdapterItem

internal fun DividerAdapterDelegate(): AdapterDelegate<DividerAdapterItem> =
    DslListAdapterDelegate(
        R.layout.layout_divider,
        { item, _ ->
            item is DividerAdapterItem
        },
        DividerBinder.INSTANCE,
        { parent, layoutId ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
