/*
 * Value holder for native keywords and local extras, both empty by default.
 */
package co.`milavia`.bricks.ads.brarero.keywords

data class NativeBrareRoKeywords(
    val keywords: String = "",
    val localExtras: Map<String, Any> = emptyMap()
)
