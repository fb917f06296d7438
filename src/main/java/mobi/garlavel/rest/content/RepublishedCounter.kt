package mobi.garlavel.rest.content

import qt.c_2

/**
 * Both fields are nullable, so a missing id or count stays null instead of getting a default.
 */
data class RepublishedCounter(
        @c_2("id")
        val id: String?,
        @c_2("num_republished")
        val republished: Int?
)
