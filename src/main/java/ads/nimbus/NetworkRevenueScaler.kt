/*
 * Reduces revenue by a rate unless the loaded network name contains one of the partner names.
 */
package ads.nimbus

object NetworkRevenueScaler {
    /** Scales the revenue down by [scaleRate] unless the loaded network is one of the comma-separated partners. */
    fun scaleRevenue(
        grossRevenue: Double,
        loadedNetworkName: String,
        scaleRate: Double,
        networkPartners: String
    ): Double {
        var revenue = grossRevenue
        var useRevenue = false
        if (networkPartners.isNotEmpty()) {
            val partnerList = networkPartners.split(",")
            if (partnerList.isNotEmpty()) {
                for (np in partnerList) {
                    // Empty entries such as those from "a,,b" are skipped. Entries are not
                    // trimmed, and matching is by substring, so "Net" matches "NetX".
                    if (np.isNotEmpty() && loadedNetworkName.contains(np)) {
                        useRevenue = true
                        break
                    }
                }
            }
        }
        if (!useRevenue) {
            // For example, 2.0 at a rate of 0.3 becomes 1.4. An empty partner string always
            // scales.
            revenue *= 1 - scaleRate
        }
        return revenue
    }
}
