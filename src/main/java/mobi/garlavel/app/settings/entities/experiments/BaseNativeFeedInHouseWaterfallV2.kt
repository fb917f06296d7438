/*
 * An abstract base for native feed waterfall experiments. It passes name and paramName on to
 * BaseNativeInHouseWaterfallV2 and adds three Long settings read through `parameter`. Those
 * settings use deprecated companion key constants, so the constants must stay while the properties
 * refer to them.
 */
package mobi.garlavel.app.settings.entities.experiments

abstract class BaseNativeFeedInHouseWaterfallV2(name: String, paramName: String) :
    BaseNativeInHouseWaterfallV2(name, paramName) {
    /**
     * Defaults to 3 when the "buffering_size" key gives no value.
     */
    val nativeAdsCacheSize: Long by parameter(BUFFERING_SIZE, 3L)
    val skipBeforeRemove: Long by parameter(SKIP_BEFORE_REMOVE, 3L)
    /**
     * The literal 2 is inferred as Long to match the property type, so the default is 2L.
     */
    val elementsCountToInsertion: Long by parameter(INSERTION_COUNT, 2)

    companion object {
        @Deprecated("Use nativeAdsCacheSize instead", replaceWith = ReplaceWith("BaseNativeFeedInHouseWaterfallV2.nativeAdsCacheSize"))
        const val BUFFERING_SIZE = "buffering_size"

        @Deprecated("Use skipBeforeRemove instead", replaceWith = ReplaceWith("BaseNativeFeedInHouseWaterfallV2.skipBeforeRemove"))
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"

        @Deprecated("Use elementsCountToInsertion instead", replaceWith = ReplaceWith("BaseNativeFeedInHouseWaterfallV2.elementsCountToInsertion"))
        const val INSERTION_COUNT = "insertion_count"
    }
}
