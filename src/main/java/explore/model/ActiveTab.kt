package explore.model

import qt.c_2

/**
 * The Kotlin property compilations is read under the c_2 key compilations_set.
 */
data class ActiveTab(
    @c_2("id") val id: Int,
    @c_2("name") val name: String,
    @c_2("compilations_set") val compilations: List<Data<*, *>>
)
