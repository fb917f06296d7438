package premium

import qt.c_2

/**
 * feature is nullable but has no default, so callers must always pass it.
 */
data class Premium(
    @c_2("feature")
    val feature: String?
)
