package mobi.garlavel.app.features.criterion.prefetch

import app.experiments3.FeatureConfig

/**
 * Same PrefetchConfig contract as DefaultFeedPrefetchConfig, but every value comes from
 * verticalFeedCustomPrefetchParams2. Getters re-read it on each access, so nothing is cached here.
 */
internal class VerticalFeedPrefetchConfig(
    private val helper: FeatureConfig
) : PrefetchConfig {
    override val fetchCount: Int
        get() = helper.verticalFeedCustomPrefetchParams2.fetchCount.toInt()

    override val prefetchCount: Int
        get() = helper.verticalFeedCustomPrefetchParams2.prefetchCount.toInt()

    override val loadInMemory: Int
        get() = helper.verticalFeedCustomPrefetchParams2.loadInMemory.toInt()

    /**
     * The cache size is kept as Long. Every other value is narrowed with toInt().
     */
    override val maxCacheSize: Long
        get() = helper.verticalFeedCustomPrefetchParams2.maxCacheSize

    override val maxWeightSum
        get() = helper.verticalFeedCustomPrefetchParams2.maxWeightSum.toInt()

    override val maxPoorConnectionWeightSum
        get() = helper.verticalFeedCustomPrefetchParams2.maxPoorConnectionWeightSum.toInt()

    override val videoWeight
        get() = helper.verticalFeedCustomPrefetchParams2.videoWeight.toInt()

    override val imageWeight
        get() = helper.verticalFeedCustomPrefetchParams2.imageWeight.toInt()
}
