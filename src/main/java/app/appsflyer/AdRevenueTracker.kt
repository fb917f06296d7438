/*
 * Adds up ad revenue in a BigDecimal that is also stored as a float in prefs. Once the sum reaches
 * a remote-config threshold, it reports the sum to AppsFlyer as a USD purchase event and starts
 * again from zero. The total is read from prefs on first use and then kept in memory. Every
 * addition writes it back, so the sum survives restarts. Nothing is added while the feature flag
 * is off.
 */
package app.appsflyer

import app.experiments3.FeatureConfig
import javax.inject.Provider
import mobi.garlavel.app.prefs.Prefs
import java.math.BigDecimal
import timber.log.Timber

class AdRevenueTracker(
    private val appFeaturesHelper: FeatureConfig,
    private val prefs: Provider<Prefs>,
    private val appsFlyerProxy: Provider<AppsFlyerProxy>
) {

    companion object {
        private const val APPS_FLYER_REVENUE_PREFS_KEY = "APPS_FLYER_REVENUE_PREFS_KEY"
        private const val AF_REVENUE = "af_revenue"
        private const val AF_CURRENCY = "af_currency"
        private const val AF_PURCHASE = "af_purchase"
        private const val USD = "USD"
    }

    private fun resetRevenue() {
        saveRevenue(BigDecimal(0.0))
    }

    private fun getRevenue(): BigDecimal {
        // Double.MIN_VALUE marks a revenue that has not been loaded from prefs yet
        if (totalRevenue == BigDecimal(Double.MIN_VALUE)) {
            // Prefs hold only a Float, so the stored total keeps about seven significant digits.
            // It is rebuilt from the float's string form so BigDecimal gets the short decimal
            // rather than the exact binary value.
            totalRevenue = BigDecimal(prefs.get().getFloat(APPS_FLYER_REVENUE_PREFS_KEY, 0f).toString())
        }
        return totalRevenue
    }

    private fun getRevenueThreshold() : BigDecimal {
        // The threshold goes through its string form for the same reason as the stored total.
        return BigDecimal(appFeaturesHelper.appsFlyerRevenueParams.revenueThreshold.toString())
    }

    private fun isEnabled() : Boolean {
        return appFeaturesHelper.appsFlyerRevenueParams.isEnabled
    }

    private fun logRevenue(msg: String) = Timber.tag("AppsFlyerRevenueTag").d(msg)

    private var totalRevenue: BigDecimal = BigDecimal(Double.MIN_VALUE)
        private set

    private fun saveRevenue(value: BigDecimal) {
        prefs.get().putFloat(APPS_FLYER_REVENUE_PREFS_KEY, value.toFloat())
        totalRevenue = value
    }

    private fun trackPurchase() {
        val eventValues = mapOf(
            AF_REVENUE to getRevenue().toDouble(),
            AF_CURRENCY to USD
        )
        appsFlyerProxy.get().logEvent(AF_PURCHASE, eventValues)
    }

    fun addAdRevenue(adRevenue: Double) {
        if (!isEnabled()) return
        logRevenue("Handle new revenue: $adRevenue, currentRevenue: ${getRevenue()}")
        // Worked case: with a threshold of 0.5, a stored total of 0.3 and new revenue of 0.25, the
        // total becomes about 0.55. It is saved, reaches the threshold, is sent as af_revenue and
        // is then reset to 0.
        val newRevenue = getRevenue().add(BigDecimal(adRevenue))
        saveRevenue(newRevenue)
        logRevenue("New revenue: ${getRevenue()}")
        if (getRevenue() >= getRevenueThreshold()) {
            logRevenue("Track revenue: ${getRevenue()} and clear")
            // The event carries the whole accumulated total, not just this addition.
            trackPurchase()
            resetRevenue()
        }
    }

}
