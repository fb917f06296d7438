/*
 * Resolves the user's region by matching a country code against the configured region list, trying
 * the telephony network country first and the default locale second. A thrown exception in either
 * lookup is reported through SoftAssert and treated like no match, and if neither source matches,
 * the region code falls back to UNKNOWN.
 */
package mobi.garlavel.international

import android.telephony.TelephonyManager
import co.`milavia`.bricks.SoftAssert
import java.util.Locale
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

class LocalRegionProvider @Inject constructor(private val telephonyManager: TelephonyManager) {

    private fun findRegionCode(country: String): RegionCode? {
        return ConfigProvider.getCurrentConfig().regions.find {
            // Uppercasing with Locale.ROOT lets a lowercase code such as "br" match an uppercase
            // backendValue regardless of the device language.
            it.backendValue == country.uppercase(Locale.ROOT)
        }
    }

    fun provideRegion(): Region {
        // Network country first, device locale as a fallback
        val localCountryCode = runCatching { telephonyManager.networkCountryIso }
            .onFailure { SoftAssert.fail(it) }
            .map { findRegionCode(it) }
            .getOrNull()
            ?: runCatching { Locale.getDefault().country }
                .onFailure { SoftAssert.fail(it) }
                .map { findRegionCode(it) }
                .getOrNull()

        return Region(
            regionCode = localCountryCode ?: RegionCode.UNKNOWN
        )
    }
}
