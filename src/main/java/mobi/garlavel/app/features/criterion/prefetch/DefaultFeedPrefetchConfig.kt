/*
 * Maps the PrefetchConfig values onto the fetchParams and cacheParams groups of FeatureConfig,
 * turning each into the Int or Long the interface asks for.
 */
package mobi.garlavel.app.features.criterion.prefetch

import app.experiments3.FeatureConfig

internal class DefaultFeedPrefetchConfig(
    private val helper: FeatureConfig
) : PrefetchConfig {
    override val fetchCount: Int
        get() = helper.fetchParams.maxFetchCount.toInt()

    override val prefetchCount: Int
        get() = helper.fetchParams.maxPrefetchCount.toInt()

    override val loadInMemory: Int
        get() = helper.fetchParams.offscreenPageLimit.toInt()

    /**
     * Only the cache size stays Long. Every other value passes through toInt, so it must fit the
     * Int range.
     */
    override val maxCacheSize: Long
        get() = helper.cacheParams.maxCacheSize

    override val maxWeightSum
        get() = helper.cacheParams.maxWeight.toInt()

    override val maxPoorConnectionWeightSum
        get() = helper.cacheParams.maxPoorConnectionWeight.toInt()

    override val videoWeight
        get() = helper.cacheParams.videoWeight.toInt()

    override val imageWeight
        get() = helper.cacheParams.imageWeight.toInt()
}
