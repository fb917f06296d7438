/*
 * Declares read-only prefetch sizing values: item counts, a Long cache size cap, weight sum limits
 * and per-media weights.
 */
package mobi.garlavel.app.features.criterion.prefetch

interface PrefetchConfig {
    val fetchCount: Int
    val prefetchCount: Int
    val loadInMemory: Int
    val maxCacheSize: Long
    val maxWeightSum: Int
    val maxPoorConnectionWeightSum: Int
    val videoWeight: Int
    val imageWeight: Int
}
