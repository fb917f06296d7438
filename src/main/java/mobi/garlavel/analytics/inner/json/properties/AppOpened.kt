package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Unlike the crash property, type here is non-null and always required.
 */
data class AppOpened(
        @c_2("type")
        val type: String
)
