/*
 * Small toggle rows whose id is required. Black and Gray share these fields and differ only in the
 * background marker interface each implements.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class ToggleSmallAdapterItem : ListItem {
    abstract val id: Int
    abstract val text: String
    abstract val isChecked: Boolean
    abstract val type: DataType

    /**
     * The constructor order is text, isChecked, type, id, with id last, unlike the large toggle,
     * so positional calls must follow it.
     */
    data class Black(
        override val text: String,
        override val isChecked: Boolean,
        override val type: DataType,
        override val id: Int
    ) : ToggleSmallAdapterItem(), BlackBackground

    data class Gray(
        override val text: String,
        override val isChecked: Boolean,
        override val type: DataType,
        override val id: Int
    ) : ToggleSmallAdapterItem(), GrayBackground
}
