/*
 * Storage contract for the accumulated revenue total that AdRevenueTracker reads and writes.
 */
package ad.revenue

interface RevenueStore {
    fun setRevenue(value: Double)

    fun getRevenue(): Double
}
