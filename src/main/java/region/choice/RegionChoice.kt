package region.choice

/**
 * [RegionProvider] will return correct [RegionChoice] result
 */
enum class RegionChoice {
    /**
     * Choose given region
     */
    CHOOSE_GIVEN,

    /**
     * Choose default region
     */
    CHOOSE_DEFAULT
}
