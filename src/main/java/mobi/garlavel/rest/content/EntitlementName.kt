package mobi.garlavel.rest.content

import qt.c_2

/**
 * PREMIUM is the only constant, tagged with the lowercase "premium".
 */
enum class EntitlementName {
    @c_2("premium") PREMIUM
}
