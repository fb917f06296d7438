package mobi.garlavel.rest.content.upload

import qt.c_2

data class Trim(
        @c_2("start")
        val start: Long?,
        @c_2("end")
        val end: Long?
) {
    /**
     * Returns null unless both start and end are set.
     */
    fun getOrNull(): Trim? {
        return takeIf { start != null && end != null }
    }
}
