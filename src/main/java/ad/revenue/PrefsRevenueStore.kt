/*
 * Keeps the revenue total in Prefs under one key and caches it in memory; a read touches the prefs
 * only while nothing has been loaded or written yet.
 */
package ad.revenue

import javax.inject.Provider
import mobi.garlavel.app.prefs.Prefs

class PrefsRevenueStore(
    private val prefs: Provider<Prefs>
) : RevenueStore {

    // Double.MIN_VALUE marks a value not yet read from the prefs
    private var revenue: Double = Double.MIN_VALUE

    override fun setRevenue(value: Double) {
        prefs.get().putDouble(PREFS_KEY, value)
        this.revenue = value
    }

    override fun getRevenue(): Double {
        if (revenue == Double.MIN_VALUE) {
            // An absent key loads as 0.0.
            revenue = prefs.get().getDouble(PREFS_KEY, 0.0)
        }
        return revenue
    }

    private companion object {
        private const val PREFS_KEY = "FIREBASE_REVENUE_PREFS_KEY"
    }
}
