package analytics.ad

import qt.c_2

/**
 * ids and urls are parallel: the same index belongs to one company.
 */
internal data class Partners(
        @c_2("ids") private val ids: List<String>,
        @c_2("urls") private val urls: List<String>
)
