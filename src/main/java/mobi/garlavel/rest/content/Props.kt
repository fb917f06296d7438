package mobi.garlavel.rest.content

import qt.c_2

/**
 * Both plan and subscription types are plain non-null strings, not enums.
 */
data class Props(
    @c_2("planType")
    val planType: String,
    @c_2("subscriptionType")
    val subscriptionType: String
)
