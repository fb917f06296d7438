/*
 * Returns the full-screen ad unit ID from the native ads configuration as its name.
 */
package app.bidding

import app.nativeads.NativeAdsConfig
import app.analytics.api.NameProvider

class InHouseNativeStringProviderV2(
    private val inHouseNativeCriterion: NativeAdsConfig,
) : NameProvider {

    override fun getName(): String = inHouseNativeCriterion.fullScreenAdUnitId
}
