package mobi.garlavel.rest.content.upload

import qt.c_2

/**
 * Corners are kept as given, with no check that x1 ≤ x2 or y1 ≤ y2.
 */
data class Crop(
        @c_2("x1")
        val x1: Int,
        @c_2("x2")
        val x2: Int,
        @c_2("y1")
        val y1: Int,
        @c_2("y2")
        val y2: Int
)
