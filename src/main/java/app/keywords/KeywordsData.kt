/*
 * Keyword string and extras map, both defaulting to empty; not a data class, so equals compares
 * identity.
 */
package app.keywords

class KeywordsData(
    val keywords: String = "",
    val localExtras: Map<String, Any> = mapOf(),
)
