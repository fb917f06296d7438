/*
 * List item for a section header; equality compares the title alone.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.models

import adapterdelegates.ListItem

internal data class HeaderAdapterItem(
    val title: String,
) : ListItem
