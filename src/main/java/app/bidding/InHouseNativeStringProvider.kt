/*
 * Returns the native ads configuration's full-screen ad unit ID as its name.
 */
package app.bidding

import app.nativeads.NativeAdsConfig
import app.analytics.api.NameProvider

class InHouseNativeStringProvider(
    private val inHouseNativeCriterion: NativeAdsConfig,
) : NameProvider {

    override fun getName(): String = inHouseNativeCriterion.fullScreenAdUnitId
}
