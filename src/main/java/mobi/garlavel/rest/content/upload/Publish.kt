package mobi.garlavel.rest.content.upload

import qt.c_2

/**
 * time may be null, but visibility is always required and is not validated.
 */
data class Publish(
        @c_2("time")
        val time: Long?,
        @c_2("visibility")
        val visibility: String
)
