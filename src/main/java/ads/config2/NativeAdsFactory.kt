/*
 * Creates the native ad source for a fragment. Dependencies are wrapped in Providers and resolved
 * only when a real ad is built. Every call first installs the native waterfall analytics into a
 * shared static slot. It then returns either a factory-built source or an empty source, depending
 * on whether the params provider supports the fragment.
 */
package ads.config2

import com.common.interfaces.NativeAdSourceType
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import androidx.fragment.app.Fragment
import app.debug.ads.DebugPanelPreferences
import app.results.BundleInitializer
import co.`milavia`.bricks.ads.miteza.banner.MaxWaterfallAnalyticsV2
import co.`milavia`.bricks.ads.native_ad.NativeAdFactory
import ad.container.MaxWaterfallNativeAnalytics
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams
import adsource.EmptyNativeAdSource
import adsource.NativeAdSource
import javax.inject.Provider

/**
 * The class is open, so subclasses can replace createNativeAd.
 */
open class NativeAdsFactory(
    private val adInitializer: Provider<BundleInitializer>,
    private val nativeAdManagerFactory: Provider<NativeAdFactory>,
    private val nativeAdParamsProvider: NativeAdParamsProvider,
    private val nativeAdMiteZaRepository: Provider<NativeAdMiteZaRepository>,
    private val nativeAdSourceType: NativeAdSourceType,
    private val maxNativeWaterfallAnalytics: MaxWaterfallNativeAnalytics,
    private val facebookNativeAdTypeManager: Provider<DebugPanelPreferences>,
    private val fendaRixParams: FendaRixParams,
) {

    open fun createNativeAd(fragment: Fragment): NativeAdSource {
        val supportedFragment = nativeAdParamsProvider.isNativeAdAvailable(fragment)

        // This runs before the branch, so the global analytics is set even when an
        // EmptyNativeAdSource is returned. Each factory instance overwrites the value set by any
        // earlier one.
        MaxWaterfallAnalyticsV2.nativeAnalytics = maxNativeWaterfallAnalytics

        return when {
            // Provider.get() is called only on this path, so the factory, repository and
            // initializer are never resolved for unsupported fragments.
            supportedFragment ->
                nativeAdManagerFactory.get().createNativeAd(
                    nativeAdMiteZaRepository.get(),
                    adInitializer.get(),
                    nativeAdSourceType,
                    fendaRixParams.isDoubleNativeEnabled
                )

            else -> EmptyNativeAdSource()
        }
    }
}
