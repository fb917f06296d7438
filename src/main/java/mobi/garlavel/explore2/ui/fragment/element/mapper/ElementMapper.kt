package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value

/**
 * Mapper has to be responsible only for data conversion from entity to layout
 * and has to consider from layout information.
 */
interface ElementMapper {
    val valueType: String
    val contentLayout: String

    /**
     * The default match needs the exact type and the exact layout; mappers that accept layout
     * variants override it.
     */
    fun isResponsibleFor(type: String, layout: String) = type == valueType &&
        contentLayout == layout

    fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem

    companion object {
        const val SHORT_COUNT = 3
        const val DEFAULT_COUNT = 6
        const val EXTENDED_COUNT = 9
        /**
         * A marker, not a size: the list has no fixed limit.
         */
        const val ENDLESS_COUNT = -1
    }
}
