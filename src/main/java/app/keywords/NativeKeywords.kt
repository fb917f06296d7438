package app.keywords

/**
 * Same shape as BannerKeywords, but holding NativeBrareRoKeywords; others defaults to empty.
 */
data class NativeKeywords(
    val winnerKeywordsData: NativeBrareRoKeywords,
    val othersKeywordsData: List<NativeBrareRoKeywords> = listOf()
)
