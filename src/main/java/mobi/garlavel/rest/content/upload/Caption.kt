package mobi.garlavel.rest.content.upload

import qt.c_2

/**
 * Holds only a position, and no range check is applied here.
 */
data class Caption(
        @c_2("position")
        val position: Int
)
