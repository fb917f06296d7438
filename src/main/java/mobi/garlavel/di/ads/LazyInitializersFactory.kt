/*
 * Builds the map from ad SDK identifiers to their lazy initializers. Every initializer except
 * Google's comes from the initializer set of the ads config that is current when the method runs.
 * getLazyInitializers fills the fixed base entries first, then hands the same mutable map to the
 * createAdditionalInitializers hook, so a subclass can add or replace entries before the map is
 * returned. getSupportedSdk separately exposes a list of SDK identifiers that subclasses can
 * extend.
 */
package mobi.garlavel.di.ads

import android.app.Application

import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer

import io.reactivex.Observable

import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion
import mobi.garlavel.app.features.params.AppodealCacheSizeParams
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.gdpr.GdprConsentController

abstract class LazyInitializersFactory {

    /**
     * Maintained independently of the entries written in getLazyInitializers; neither is derived
     * from the other, so adding an SDK means updating both places.
     */
    private val supportedSdks = listOf(
        LazyInitializationsController.InitializationSDK.GOOGLE,
        LazyInitializationsController.InitializationSDK.FACEBOOK,
        LazyInitializationsController.InitializationSDK.FACEBOOK_BIDDING,
        LazyInitializationsController.InitializationSDK.SMAATO,
        LazyInitializationsController.InitializationSDK.AMAZON,
        LazyInitializationsController.InitializationSDK.PREBID,
        LazyInitializationsController.InitializationSDK.INMOBI,
        LazyInitializationsController.InitializationSDK.INNERACTIVE,
        LazyInitializationsController.InitializationSDK.APPODEAL,
        LazyInitializationsController.InitializationSDK.APPLOVIN,
        LazyInitializationsController.InitializationSDK.MINTEGRAL
    )

    /**
     * Open so subclasses can extend the base list; the Idp variant appends to the inherited value
     * rather than replacing it.
     */
    open val getSupportedSdk: List<LazyInitializationsController.InitializationSDK>
        get() = supportedSdks

    /**
     * Google's initializer arrives ready-made from the caller, while the other base entries are
     * built from the config using the application and, for most, the GDPR state stream. The
     * criterion results and the cached CCPA flag are evaluated once here, so the initializers
     * receive their values at call time.
     */
    fun getLazyInitializers(
        application: Application,
        gdprConsentController: GdprConsentController,
        privacyController: PrivacyController,
        inHouseNativeCriterion: InHouseNativeCriterion,
        prebidUserAgentFsCriterion: PrebidUserAgentFsCriterion,
        googleInitializer: GoogleInitializer,
        appodealCacheSizeParams: AppodealCacheSizeParams,
        isPrebidDebugModeEnabled: Boolean
    ): Map<LazyInitializationsController.InitializationSDK, Initializer> {
        // Passed on as an Observable<GdprState> to createAdditionalInitializers, so the
        // initializers get the stream rather than a single snapshot.
        val gdprState = gdprConsentController.gdprState
        val initializers = mutableMapOf<LazyInitializationsController.InitializationSDK, Initializer>()
        // The config is looked up on each call, so the factories used reflect whichever config is
        // current when this runs.
        with(ConfigProvider.currentConfig.ads.initializers) {
            initializers[LazyInitializationsController.InitializationSDK.GOOGLE] = googleInitializer
            initializers[LazyInitializationsController.InitializationSDK.FACEBOOK] = facebookInitializer(application)
            initializers[LazyInitializationsController.InitializationSDK.FACEBOOK_BIDDING] = facebookBiddingInitializer(application)
            initializers[LazyInitializationsController.InitializationSDK.SMAATO] = smaatoInitializer(application, gdprState)
            initializers[LazyInitializationsController.InitializationSDK.INNERACTIVE] = inneractiveInitializer(application, gdprState)
            initializers[LazyInitializationsController.InitializationSDK.AMAZON] = amazonInitializer(application, gdprState, inHouseNativeCriterion.isInHouseNativeEnabled())
            initializers[LazyInitializationsController.InitializationSDK.PREBID] = prebidInitializer(application, gdprState, prebidUserAgentFsCriterion.isUserAgentMatchFs, isPrebidDebugModeEnabled)
            initializers[LazyInitializationsController.InitializationSDK.APPODEAL] = appodealInitializer(application, gdprState, appodealCacheSizeParams, privacyController.getCachedCcpaApplicable())
            initializers[LazyInitializationsController.InitializationSDK.APPLOVIN] = applovinInitializer(application, gdprState)
            initializers[LazyInitializationsController.InitializationSDK.MINTEGRAL] = mintegralInitializer(application, gdprState)
        }
        // Runs after the base entries are in place, so an override can see them, and any key it
        // writes replaces the base value.
        createAdditionalInitializers(initializers, application, gdprState, privacyController)
        return initializers
    }

    /**
     * Extension hook that receives the map under construction; the base implementation adds
     * nothing.
     */
    open fun createAdditionalInitializers(
        map: MutableMap<LazyInitializationsController.InitializationSDK, Initializer>,
        application: Application,
        gdprObservable: Observable<GdprState>,
        privacyController: PrivacyController
    ) {
    }
}
