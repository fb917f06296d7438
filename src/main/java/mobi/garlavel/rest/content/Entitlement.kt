package mobi.garlavel.rest.content

import qt.c_2

/**
 * name is a plain non-null string, not an EntitlementName; props is also non-null.
 */
data class Entitlement(
    @c_2("name")
    val name: String,
    @c_2("props")
    val props: Props

)
