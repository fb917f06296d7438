package mobi.garlavel.rest.content

import qt.c_2

/**
 * Carries only the badge id under the key "id".
 */
data class UpdateUserBadge(
        @c_2("id")
        val idBadge: String
)
