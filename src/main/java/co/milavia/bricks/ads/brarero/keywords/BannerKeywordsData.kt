/*
 * Holds banner keywords and extras, both empty by default; a plain class, so equality is identity.
 */
package co.`milavia`.bricks.ads.brarero.keywords

class BannerKeywordsData(
    val keywords: String = "",
    val localExtras: Map<String, Any> = emptyMap()
)
