package soldeRen

import qt.c_2

/**
 * color is private, so outside code sees it only through toString, equals, hashCode and copy.
 */
data class SoldeRenBody(
    @c_2("color")
    private var color: String
)
