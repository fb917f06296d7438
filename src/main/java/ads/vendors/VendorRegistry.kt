package ads.vendors

import consent.AnalyticsVendor

/**
 * Implementers must let callers replace the whole vendor list by assignment.
 */
internal interface VendorRegistry {
    var vendors: List<AnalyticsVendor>
}
