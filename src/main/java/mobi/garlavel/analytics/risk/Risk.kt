package mobi.garlavel.analytics.risk

/**
 * Model class for holding risk in memory
 */
data class Risk(
        val level: Int? = null,
        val reason: String? = null
)
