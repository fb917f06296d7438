package resources.layout

/**
 * Base for ad placements, holding a fixed id and bundle, with price and network null until set.
 */
abstract class AdPlacement(val placementId: Int, val bundleId: String) {
    var price: Float? = null
    var network: String? = null
}
