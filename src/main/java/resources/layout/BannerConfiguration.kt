package resources.layout

/**
 * Banner placement that adds nothing to the id and bundle of AdPlacement.
 */
class BannerConfiguration(placementId: Int, bundleId: String) : AdPlacement(placementId, bundleId)
