/*
 * Holds the winner's keyword data and others' data, the latter empty by default.
 */
package app.keywords

data class BannerKeywords(
    val winnerKeywordsData: KeywordsData,
    val othersKeywordsData: List<KeywordsData> = listOf(),
)
