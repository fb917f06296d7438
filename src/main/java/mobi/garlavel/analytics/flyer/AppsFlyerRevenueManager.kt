/*
 * Accumulates ad revenue and reports it to AppsFlyer in batches. Each amount is added to a running
 * total saved in Prefs. Once the total reaches the configured threshold, an af_purchase event
 * sends the total in USD and the total is reset to zero. Nothing happens while revenue tracking is
 * disabled in the feature params.
 */
package mobi.garlavel.analytics.flyer

import dagger.Lazy
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import timber.log.Timber

@Singleton
class AppsFlyerRevenueManager @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val prefs: Lazy<Prefs>,
    private val appsFlyerProxy: Lazy<AppsFlyerProxy>
) {
    /**
     * Cached total. The UNINITIALIZED_REVENUE sentinel makes loadRevenue read Prefs only on first
     * use, defaulting to 0 when nothing is stored.
     */
    private var revenue: BigDecimal = UNINITIALIZED_REVENUE

    fun handleRevenueIfNeed(adRevenue: Double) {
        if (!isRevenueTrackingEnabled()) return

        logDebug("Handle new revenue: $adRevenue, currentRevenue: ${loadRevenue()}")
        val newRevenue = loadRevenue().add(BigDecimal(adRevenue))
        saveRevenue(newRevenue)
        logDebug("New revenue: ${loadRevenue()}")
        // Example: with a threshold of 0.05, a stored total of 0.03 and new revenue of 0.025, the
        // total becomes 0.055. The event sends 0.055 and the total restarts at 0.
        if (loadRevenue() >= getRevenueThreshold2()) {
            logDebug("Track revenue: ${loadRevenue()} and clear")
            trackPurchaseEvent()
            resetRevenue()
        }
    }

    private fun getRevenueThreshold2(): BigDecimal =
        appFeaturesHelper.appsFlyerRevenueParams.revenueThreshold.toBigDecimal()

    private fun isRevenueTrackingEnabled(): Boolean {
        return appFeaturesHelper.appsFlyerRevenueParams.isEnabled
    }

    private fun loadRevenue(): BigDecimal {
        if (revenue == UNINITIALIZED_REVENUE) {
            val floatRv: Float = prefs.get().getFloat(APPS_FLYER_REVENUE_PREFS_KEY, 0.0f)
            revenue = floatRv.toBigDecimal()
        }
        return revenue
    }

    private fun saveRevenue(revenue: BigDecimal) {
        prefs.get().putFloat(APPS_FLYER_REVENUE_PREFS_KEY, revenue.toFloat())
        this.revenue = revenue
    }

    private fun resetRevenue() {
        saveRevenue(ZERO_REVENUE)
    }

    /**
     * Must run before resetRevenue, because it reads the accumulated total.
     */
    private fun trackPurchaseEvent() {
        val map: Map<String, Any> = mapOf(
            "af_revenue" to loadRevenue().toDouble(),
            "af_currency" to CURRENCY
        )
        appsFlyerProxy.get().trackEvent("af_purchase", map)
    }

    private fun logDebug(msg: String) = Timber.tag(TAG).d(msg)

    companion object {
        private val UNINITIALIZED_REVENUE = BigDecimal(Double.MIN_VALUE)
        private val ZERO_REVENUE = BigDecimal(0)
        const val CURRENCY = "USD"
        const val APPS_FLYER_REVENUE_PREFS_KEY = "APPS_FLYER_REVENUE_PREFS_KEY"
        private const val TAG = "AppsFlyerRevenue" + "Tag"
    }
}
