/*
 * Builds in-house native ad managers. The caller's repository, initializer, source type and
 * double-native flag pass straight through, and the factory adds the in-house loader controller it
 * was injected with.
 */
package co.`milavia`.bricks.ads.native_ad

import co.`milavia`.bricks.ads.brarero.controllers.INativeInHouseBrareRoLoaderController
import co.`milavia`.bricks.ads.in_house_native.InHouseNativeAdManager
import co.`milavia`.bricks.rx.Initializer

import com.common.interfaces.NativeAdSourceType
import com.miteza.native_ad.NativeAdMiteZaRepository

import dagger.Lazy

import javax.inject.Inject

class DefaultNativeAdManagerFactory @Inject constructor(
        private var inHouseProvider: Lazy<INativeInHouseBrareRoLoaderController>) : NativeAdManagerFactory {
    /**
     * The Lazy provider is resolved only here, so the controller is first obtained when a manager
     * is created; Dagger's Lazy caches that value, so later managers get the same controller.
     */
    override fun createNativeInHouseAdManager(
            nativeAdMiteZaRepository: NativeAdMiteZaRepository,
            initializer: Initializer,
            nativeAdSourceType: NativeAdSourceType,
            isDoubleNativeFromSingleCacheAvailable: Boolean,
    ) = InHouseNativeAdManager(
            nativeAdMiteZaRepository,
            initializer,
            inHouseProvider.get(),
            nativeAdSourceType,
            isDoubleNativeFromSingleCacheAvailable,
    )

}
