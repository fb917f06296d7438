package analytics.ad

import qt.c_2

/**
 * Wraps Partners one level deeper, as LoadedEvent builds it.
 */
internal data class PartnersProperties(
        @c_2("partners") private val partners: Partners
)
