package mobi.garlavel.extraElements.util

import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Orders elements by priority, highest first; elements of the same type are equal.
 */
class ExtraElementComparator : Comparator<ExtraElement> {
    override fun compare(o1: ExtraElement, o2: ExtraElement): Int {
        if (o1.type == o2.type) return 0
        val priorityCompare = o2.priority.compareTo(o1.priority)
        // Different types with equal priority are ordered by hashCode, highest first.
        return if (priorityCompare == 0) o2.hashCode().compareTo(o1.hashCode()) else priorityCompare
    }
}
