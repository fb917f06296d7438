package app.consent.tcf

/**
 * Categories of TCF definitions/entities.
 */
enum class TcfCategory {
    /**
     * Inserting or reordering constants changes their ordinals and the order that values()
     * returns.
     */
    PURPOSE, SPECIAL_PURPOSE, FEATURE, SPECIAL_FEATURE, DATA_CATEGORY, VENDOR, NON_TCF_VENDOR,
    ANALYTICS_VENDOR
}
