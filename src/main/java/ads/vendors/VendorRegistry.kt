/*
 * Declares a contract exposing a replaceable list of analytics vendors.
 */
package ads.vendors

import consent.AnalyticsVendor

interface VendorRegistry {
    var vendors: List<AnalyticsVendor>
}
