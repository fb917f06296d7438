/*
 * Extends the ad position settings with parameters for native ad cache size, skip-before-remove
 * and insertion count.
 */
package app.settings.experiments

abstract class NativeAdsCacheConfig(name: String, paramName: String) : AdPositionConfig(name, paramName) {

    /**
     * These three default to 3, 3 and 2.
     */
    val nativeAdsCacheSize: Long by parameter(name = "buffering_size", 3L)
    val skipBeforeRemove: Long by parameter(name = "skip_before_remove", 3L)
    val elementsCountToInsertion: Long by parameter(name = "insertion_count", 2L)
}
