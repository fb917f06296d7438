/*
 * Builds a map from ad network to initializer for the ad SDKs. Most initializers come from the
 * session provider in ProviderRegistry, and they share one consent stream plus flags that the
 * caller passes in. The map is filled in a fixed order, and then the configure hook runs so that
 * subclasses can add entries. Subclasses can also widen supportedNetworks, which the map-building
 * code never reads.
 */
package quanofen

import android.app.Application
import ads.init.AdSdkManager
import ads.initializers.AdMobInitializer
import app.config2.ProviderRegistry
import app.consent5.GdprState
import app.nativeads.NativeAdsConfig
import mobi.garlavel.privacy.PrivacyController
import app.results.BundleInitializer
import app.settings.experiments.PrebidVastExperiment
import app.consent6.ConsentSource
import mobi.garlavel.app.features.params.AppodealCacheSizeParams
import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion
import io.reactivex.Observable

/**
 * Builds the initializers of the supported ad networks.
 */
abstract class AdNetworkProvider  {

    /**
     * Open so subclasses can extend it; createQuanoFen fills its map without reading this list.
     */
    open val supportedNetworks: List<AdSdkManager.AdNetwork> = listOf(
        AdSdkManager.AdNetwork.GOOGLE,
        AdSdkManager.AdNetwork.FACEBOOK,
        AdSdkManager.AdNetwork.FACEBOOK_BIDDING,
        AdSdkManager.AdNetwork.SMAATO,
        AdSdkManager.AdNetwork.AMAZON,
        AdSdkManager.AdNetwork.PREBID,
        AdSdkManager.AdNetwork.INMOBI,
        AdSdkManager.AdNetwork.INNERACTIVE,
        AdSdkManager.AdNetwork.APPODEAL,
        AdSdkManager.AdNetwork.APPLOVIN,
        AdSdkManager.AdNetwork.MINTEGRAL,
        AdSdkManager.AdNetwork.NIMBUS,
        AdSdkManager.AdNetwork.GRAVITE
    )

    /** Lets subclasses add further initializers to the map. */
    open fun configure(
        map: MutableMap<AdSdkManager.AdNetwork, BundleInitializer>,
        application: Application,
        gdprObservable: Observable<GdprState>,
        privacyController: PrivacyController
    ) {
    }

    /**
     * Callers pass in the consent source, the privacy controller and the experiment and test-mode
     * values. The map returned is a new one on every call.
     */
    fun createQuanoFen(
        application: Application,
        gdprConsentController: ConsentSource,
        privacyController: PrivacyController,
        inHouseNativeCriterion: NativeAdsConfig,
        prebidUserAgentFsCriterion: PrebidUserAgentFsCriterion,
        googleInitializer: AdMobInitializer,
        appodealCacheSizeParams: AppodealCacheSizeParams,
        isPrebidDebugModeEnabled: Boolean,
        prebidVastSdkRendering : PrebidVastExperiment,
        isNimbusTestModeEnabled : Boolean,
        isGraviteTestModeEnabled : Boolean
    ): Map<AdSdkManager.AdNetwork, BundleInitializer> {
        // The consent stream is obtained once, and that same Observable goes to every initializer
        // below that takes consent.
        val gdprStateObservable = gdprConsentController.observeConsent()
        // LinkedHashMap keeps insertion order, so iterating the result follows the order of the
        // assignments below; assigning the same key again replaces the value but keeps the key's
        // first position.
        val map: MutableMap<AdSdkManager.AdNetwork, BundleInitializer> = LinkedHashMap()

        // The session provider is looked up once per call and reused for every factory-built
        // initializer.
        val configFactory = ProviderRegistry.getSessionProvider()

        map[AdSdkManager.AdNetwork.AMAZON] = configFactory.createInHouseMediationInitializer(
            application,
            gdprStateObservable,
            inHouseNativeCriterion.isBiddingEnabled()
        )
        // The Google initializer is not built by the factory; the caller's instance is stored as
        // given.
        map[AdSdkManager.AdNetwork.GOOGLE] = googleInitializer
        map[AdSdkManager.AdNetwork.FACEBOOK] =
            configFactory.createApplicationInitializer(application)
        map[AdSdkManager.AdNetwork.FACEBOOK_BIDDING] =
            configFactory.createDefaultInitializer(application)
        map[AdSdkManager.AdNetwork.SMAATO] =
            configFactory.createSimpleInitializer(application, gdprStateObservable)
        // The CCPA flag is the cached value read at this moment, so later changes do not reach
        // this initializer.
        map[AdSdkManager.AdNetwork.NIMBUS] =
            configFactory.createCcpaTestInitializer(application,
                gdprStateObservable,
                privacyController.getCachedCcpaApplicable(),
                isNimbusTestModeEnabled
            )
        map[AdSdkManager.AdNetwork.GRAVITE] =
            configFactory.createGdprOnlyInitializer(gdprStateObservable, isGraviteTestModeEnabled)
        map[AdSdkManager.AdNetwork.INNERACTIVE] =
            configFactory.createGdprInitializer(application, gdprStateObservable)
        // maxFileSize is narrowed with toInt() before it reaches the Prebid initializer.
        map[AdSdkManager.AdNetwork.PREBID] = configFactory.createFileCacheInitializer(application,
            gdprStateObservable,
            prebidUserAgentFsCriterion.isUserAgentMatchFs,
            isPrebidDebugModeEnabled,
            prebidVastSdkRendering.maxFileSize.toInt()
        )
        // Appodeal receives the caller's cache-size parameters and a second read of the cached
        // CCPA flag.
        map[AdSdkManager.AdNetwork.APPODEAL] =
            configFactory.createAppodealMiddlewareInitializer(application,
                gdprStateObservable,
                appodealCacheSizeParams,
                privacyController.getCachedCcpaApplicable()
            )
        map[AdSdkManager.AdNetwork.APPLOVIN] =
            configFactory.createDefaultSdkInitializer(application, gdprStateObservable)
        map[AdSdkManager.AdNetwork.MINTEGRAL] =
            configFactory.createMintegralInitializer(application, gdprStateObservable)
        // The hook runs after all base entries are stored, so a subclass can add keys or replace
        // any base entry.
        configure(map, application, gdprStateObservable, privacyController)
        return map
    }
}
