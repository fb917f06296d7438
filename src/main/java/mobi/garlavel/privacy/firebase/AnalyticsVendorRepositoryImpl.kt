/*
 * Keeps the analytics vendor list, with each vendor's per-purpose consent flags, in Prefs under a
 * single key and exposes it as the VendorRegistry vendors property. Reads and writes go through
 * one delegate from createDelegate. Reading returns the stored list, or defaults with all purposes
 * denied when nothing is stored. Since a missing value never reads as absent, hasCachedVendors is
 * the way to tell whether a list was ever saved.
 */
package mobi.garlavel.privacy.firebase

import com.google.gson.reflect.TypeToken
import consent.AnalyticsVendor
import consent.ConsentVendor
import xd.createDelegate
import kotlin.properties.ReadWriteProperty
import mobi.garlavel.app.prefs.Prefs
import ads.vendors.VendorRegistry

private const val KEY_ANALYTICS_VENDORS = "AnalyticsVendorRepository.analytics_vendors"

class AnalyticsVendorRepositoryImpl(private val prefs: Prefs) : VendorRegistry {

    private val cacheDelegate = createCacheDelegate()

    override var vendors: List<AnalyticsVendor>
        get() = getCachedVendors()
        set(value) = setCachedVendors(value)

    fun hasCachedVendors(): Boolean = prefs.containKey(KEY_ANALYTICS_VENDORS)

    // Reads the vendors from prefs, falling back to defaults with every purpose denied
    private fun createCacheDelegate(): ReadWriteProperty<AnalyticsVendorRepositoryImpl, List<AnalyticsVendor>> =
        createDelegate(
            { _ -> prefs.getObject(KEY_ANALYTICS_VENDORS, object : TypeToken<List<AnalyticsVendor>>() {}) ?: defaultVendors() },
            { _, value -> prefs.putObject(KEY_ANALYTICS_VENDORS, value) }
        )

    /**
     * The lambdas given to createDelegate ignore their owner argument, so passing this and
     * ::cacheDelegate only satisfies the delegate signature.
     */
    private fun getCachedVendors(): List<AnalyticsVendor> = cacheDelegate.getValue(this, ::cacheDelegate)

    private fun setCachedVendors(value: List<AnalyticsVendor>) = cacheDelegate.setValue(this, ::cacheDelegate, value)

    /**
     * Builds one entry per ConsentVendor; a vendor with purposeIds [1, 3] yields purposes
     * {1=false, 3=false}.
     */
    private fun defaultVendors(): List<AnalyticsVendor> {
        return ConsentVendor.entries.map { consentVendor ->
            AnalyticsVendor(
                id = consentVendor.id,
                purposes = consentVendor.purposeIds.associateWith { false }
            )
        }
    }

}
