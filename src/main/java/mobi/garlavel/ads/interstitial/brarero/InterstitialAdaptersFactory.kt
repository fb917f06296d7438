/*
 * Builds the interstitial bidding adapter list by walking every InterstitialBiddingFeature value,
 * reading that feature's app setting and asking the creator registered for that feature to build
 * an adapter. Features with no registered creator, or whose creator returns null, are left out.
 */
package mobi.garlavel.ads.interstitial.brarero

import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import mobi.garlavel.ads.brarero.interstital.AdapterCreator
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import javax.inject.Inject
import javax.inject.Provider

class InterstitialAdaptersFactory<T> @Inject constructor(
    val adaptersCreators: Map<InterstitialBiddingFeature, @JvmSuppressWildcards Provider<AdapterCreator<T>>>,
    val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun create(): List<InterstitialBrareRoAdapter<T>> {
        return InterstitialBiddingFeature.values()
            .mapNotNull {
                // The nullable cast means a missing setting reaches create as null instead of
                // skipping the feature.
                val feature = featuresHelper.settings[it.feature] as GarlaVelTypedAppSetting?
                adaptersCreators[it]?.get()?.create(feature)
            }
    }
}
