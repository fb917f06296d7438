/*
 * Builds native ad managers for a fragment. The recycler stream manager depends on whether native
 * ads are available for that fragment. Dependencies wrapped in dagger.Lazy are only resolved with
 * get() on the branch that builds a real manager, so the fake branch does not create them here.
 */
package mobi.garlavel.ads

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.ads.NativeAdManagerBase
import co.`milavia`.bricks.ads.miteza.banner.MaxWaterfallAnalyticsV2
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer
import com.common.interfaces.NativeAdSourceType
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.FendaRixParams
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics

open class NativeAdFactory(
    private val adInitializer: dagger.Lazy<Initializer>,
    private val nativeAdManagerFactory: dagger.Lazy<NativeAdManagerFactory>,
    private val nativeAdParamsProvider: NativeAdParamsProvider,
    private val nativeAdMiteZaRepository: dagger.Lazy<NativeAdMiteZaRepository>,
    private val nativeAdSourceType: NativeAdSourceType,
    private val maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
    private val facebookNativeAdTypeManager: dagger.Lazy<FacebookNativeAdTypeManager>,
    private val fendaRixParams: FendaRixParams,
) {

    open fun instanceRecyclerNativeAdManager(fragment : Fragment): NativeAdsStreamManager {
        val isNativeAdAvailable = nativeAdParamsProvider.isNativeAdAvailable(fragment)
        // Set on every call, before either branch, so the shared static analytics hook points at
        // this tracker even when the fake manager is returned.
        MaxWaterfallAnalyticsV2.nativeAnalytics = maxNativeWaterfallAnalytics
        return if (isNativeAdAvailable) {
            nativeAdManagerFactory.get().createNativeInHouseAdManager(
                nativeAdMiteZaRepository.get(),
                adInitializer.get(),
                nativeAdSourceType,
                fendaRixParams.isDoubleNativeEnabled
            )
        } else {
            // Used when the provider reports no native ad for the fragment, so callers still get a
            // NativeAdsStreamManager instead of null.
            FakeNativeAdsRecyclerManager()
        }
    }

    open fun instanceNativeManager(fragment: Fragment, isGallery: Boolean): NativeAdManagerBase {
        // Passes only the fragment's simple class name to the HollowNativeAdManager.
        return HollowNativeAdManager(fragment.javaClass.simpleName)
    }
}
