/*
 * Stores the accumulated ad revenue total as one read-write property.
 */
package mobi.garlavel.analytics.firebase

interface FirebaseRevenueRepository {
    var revenue: Double
}
