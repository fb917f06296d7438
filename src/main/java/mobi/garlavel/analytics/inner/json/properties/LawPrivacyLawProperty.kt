package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Name is any string, unchecked; an empty string is accepted as is.
 */
data class LawPrivacyLawProperty(
    @c_2("name")
    val name: String
)
