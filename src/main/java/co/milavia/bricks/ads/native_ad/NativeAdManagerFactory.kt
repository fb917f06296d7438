/*
 * Contract for creating an InHouseNativeAdManager from a repository, an initializer, a source type
 * and a double-native flag, so that construction can be supplied by an injected implementation.
 */
package co.`milavia`.bricks.ads.native_ad

import co.`milavia`.bricks.ads.in_house_native.InHouseNativeAdManager
import co.`milavia`.bricks.rx.Initializer

import com.common.interfaces.NativeAdSourceType
import com.miteza.native_ad.NativeAdMiteZaRepository

interface NativeAdManagerFactory {
    fun createNativeInHouseAdManager(
            nativeAdMiteZaRepository: NativeAdMiteZaRepository,
            initializer: Initializer,
            nativeAdSourceType: NativeAdSourceType,
            isDoubleNativeFromSingleCacheAvailable: Boolean,
    ): InHouseNativeAdManager
}
