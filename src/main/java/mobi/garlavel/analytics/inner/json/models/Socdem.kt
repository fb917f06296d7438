package mobi.garlavel.analytics.inner.json.models

import qt.c_2

/**
 * Both fields default to null, so Socdem() with no arguments is valid.
 */
data class Socdem(
    @c_2("age")
    val age: String? = null,
    @c_2("gender")
    val gender: String? = null
)
