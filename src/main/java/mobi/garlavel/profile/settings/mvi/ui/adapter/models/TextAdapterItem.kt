/*
 * List item holding one string that TextAdapterDelegate binds to its TextView.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.models

import adapterdelegates.ListItem

internal data class TextAdapterItem(
    val text: String
) : ListItem
