package comparators

import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Orders extra elements by descending priority; elements of the same type and priority are treated as equal.
 */
class ExtraElementComparator : Comparator<ExtraElement> {
    override fun compare(o1: ExtraElement, o2: ExtraElement): Int {
        val priority = o2.priority.compareTo(o1.priority)
        if (priority != 0) {
            return priority
        }

        if (o1.type == o2.type) {
            return 0
        }

        // Equal priorities of different types are ordered by descending hash code of their type.
        return o2.type.hashCode().compareTo(o1.type.hashCode())
    }
}
