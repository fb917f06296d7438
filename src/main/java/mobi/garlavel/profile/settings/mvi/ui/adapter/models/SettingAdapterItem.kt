/*
 * List item for one setting row; data-class equality compares all five fields, type included.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.models

import adapterdelegates.ListItem
import androidx.annotation.ColorInt
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

internal data class SettingAdapterItem(
    val title: String,
    val body: String?,
    @ColorInt val titleColor: Int,
    @ColorInt val bodyColor: Int,
    val type: SettingType
) : ListItem
