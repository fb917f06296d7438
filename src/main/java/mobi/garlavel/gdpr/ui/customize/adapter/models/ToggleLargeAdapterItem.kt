/*
 * Large toggle rows with a label, a checked state and a DataType. Black and Gray hold identical
 * fields and differ only in their background marker interface.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class ToggleLargeAdapterItem : ListItem {
    /**
     * Nullable here, unlike the small toggle's id, so code reading it must handle rows without an
     * id.
     */
    abstract val id: Int?
    abstract val text: String
    abstract val isChecked: Boolean
    abstract val type: DataType

    data class Black(
        override val id: Int?,
        override val text: String,
        override val isChecked: Boolean,
        override val type: DataType
    ) : ToggleLargeAdapterItem(), BlackBackground

    data class Gray(
        override val id: Int?,
        override val text: String,
        override val isChecked: Boolean,
        override val type: DataType
    ) : ToggleLargeAdapterItem(), GrayBackground
}
