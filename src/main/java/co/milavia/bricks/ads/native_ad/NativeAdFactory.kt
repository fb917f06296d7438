/*
 * Contract for creating a NativeAdManager from a repository, a bundle initializer, a source type
 * and the isDoubleNativeFromSingleCacheAvailable flag; implementations choose what else the
 * manager receives.
 */
package co.`milavia`.bricks.ads.native_ad

import com.common.interfaces.NativeAdSourceType
import app.nativead.NativeAdManager
import app.results.BundleInitializer
import com.miteza.native_ad.NativeAdMiteZaRepository

interface NativeAdFactory {
    fun createNativeAd(
        nativeAdMiteZaRepository: NativeAdMiteZaRepository,
        initializer: BundleInitializer,
        nativeAdSourceType: NativeAdSourceType,
        isDoubleNativeFromSingleCacheAvailable: Boolean
    ): NativeAdManager
}
