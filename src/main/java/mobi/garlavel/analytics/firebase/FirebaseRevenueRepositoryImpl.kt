/*
 * Keeps the revenue total in Prefs, read once on first access and then cached in memory. Each
 * write updates Prefs and the cache together.
 */
package mobi.garlavel.analytics.firebase

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

class FirebaseRevenueRepositoryImpl @Inject constructor(
    private val prefs: Lazy<Prefs>
) : FirebaseRevenueRepository {

    /**
     * Sentinel meaning "not loaded yet"; the first read replaces it with the stored value or 0.0.
     */
    private var cachedRevenue = Double.MIN_VALUE
    override var revenue: Double
        get() {
            if (cachedRevenue == Double.MIN_VALUE) {
                cachedRevenue = prefs.get().getDouble(FIREBASE_REVENUE_PREFS_KEY, 0.0)
            }
            return cachedRevenue
        }
        set(value) {
            prefs.get().putDouble(FIREBASE_REVENUE_PREFS_KEY, value)
            cachedRevenue = value
        }

    private companion object {
        const val FIREBASE_REVENUE_PREFS_KEY = "FIREBASE_REVENUE_PREFS_KEY"
    }
}
