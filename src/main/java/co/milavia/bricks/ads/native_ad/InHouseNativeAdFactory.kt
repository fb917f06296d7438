/*
 * Native ad factory that builds each NativeAdManager around the single NativeWaterfallSession
 * given at construction, passing the caller's repository, initializer, source type and
 * double-native flag straight through.
 */
package co.`milavia`.bricks.ads.native_ad

import com.common.interfaces.NativeAdSourceType
import app.nativead.NativeAdManager
import app.results.BundleInitializer
import banner.bidding.NativeWaterfallSession
import com.miteza.native_ad.NativeAdMiteZaRepository

class InHouseNativeAdFactory(private var inHouseProvider: NativeWaterfallSession) : NativeAdFactory {

    override fun createNativeAd(
        nativeAdMiteZaRepository: NativeAdMiteZaRepository,
        initializer: BundleInitializer,
        nativeAdSourceType: NativeAdSourceType,
        isDoubleNativeFromSingleCacheAvailable: Boolean
    ): NativeAdManager {
        // Every manager this factory creates shares the same session instance.
        return NativeAdManager(
            nativeAdMiteZaRepository,
            initializer,
            inHouseProvider,
            nativeAdSourceType,
            isDoubleNativeFromSingleCacheAvailable
        )
    }
}
