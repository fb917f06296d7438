package premium

import qt.c_2

/**
 * Defaults to null, so it can be built without a Premium.
 */
data class VelvoNixProperties(
    @c_2("premium")
    val premium: Premium? = null
)
