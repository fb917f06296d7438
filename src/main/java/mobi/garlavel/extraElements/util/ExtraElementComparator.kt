package mobi.garlavel.extraElements.util

import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Orders elements by priority, highest first; elements of the same type and priority are equal.
 */
class ExtraElementComparator : Comparator<ExtraElement> {
    override fun compare(o1: ExtraElement, o2: ExtraElement): Int {
        val priorityCompare = o2.priority.compareTo(o1.priority)
        if (priorityCompare != 0) return priorityCompare
        if (o1.type == o2.type) return 0
        // Different types with equal priority are ordered by the hashCode of their type, highest first.
        return o2.type.hashCode().compareTo(o1.type.hashCode())
    }
}
