/*
 * Data-class twin of KeywordsData: same defaulted fields, but value-based equality and copy.
 */
package app.keywords

data class NativeBrareRoKeywords(
    val keywords: String = "",
    val localExtras: Map<String, Any> = mapOf()
)
