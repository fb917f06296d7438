package co.`milavia`.bricks.ads.brarero.keywords

/** Data class representing interstitial header bidding keywords */
data class InterstitialBrareRoKeywords(
    val keywords: String = "",
    val localExtras: Map<String, Any> = emptyMap()
)
