/*
 * Supplies PrefetchConfig from a single parameter group of FeatureConfig, whereas the default
 * config splits the same values across fetchParams and cacheParams. The field names here match the
 * interface one to one.
 */
package mobi.garlavel.app.features.criterion.prefetch

import app.experiments3.FeatureConfig

/**
 * Same PrefetchConfig contract as DefaultFeedPrefetchConfig, but every value comes from
 * verticalFeedCustomPrefetchParams. Getters re-read it on each access, so nothing is cached here.
 */
internal class VerticalFeedPrefetchConfig(
    private val helper: FeatureConfig
) : PrefetchConfig {
    /**
     * Converted with toInt like the other counts and weights, so values outside the Int range do
     * not survive. Only maxCacheSize is passed through as Long.
     */
    override val fetchCount: Int
        get() = helper.verticalFeedCustomPrefetchParams.fetchCount.toInt()

    override val prefetchCount: Int
        get() = helper.verticalFeedCustomPrefetchParams.prefetchCount.toInt()

    override val loadInMemory: Int
        get() = helper.verticalFeedCustomPrefetchParams.loadInMemory.toInt()

    override val maxCacheSize: Long
        get() = helper.verticalFeedCustomPrefetchParams.maxCacheSize

    override val maxWeightSum
        get() = helper.verticalFeedCustomPrefetchParams.maxWeightSum.toInt()

    override val maxPoorConnectionWeightSum
        get() = helper.verticalFeedCustomPrefetchParams.maxPoorConnectionWeightSum.toInt()

    override val videoWeight
        get() = helper.verticalFeedCustomPrefetchParams.videoWeight.toInt()

    override val imageWeight
        get() = helper.verticalFeedCustomPrefetchParams.imageWeight.toInt()
}
