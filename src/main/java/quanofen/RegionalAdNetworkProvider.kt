/*
 * Adds Yandex and MyTarget to the base provider's networks and initializer map.
 */
package quanofen

import android.app.Application
import ads.init.AdSdkManager.AdNetwork
import app.config2.ProviderRegistry
import app.consent5.GdprState
import mobi.garlavel.privacy.PrivacyController
import app.results.BundleInitializer
import io.reactivex.Observable

class RegionalAdNetworkProvider : AdNetworkProvider() {

    /**
     * The getter rebuilds the list on each access: the base list, followed by YANDEX and
     * MY_TARGET.
     */
    override val supportedNetworks: List<AdNetwork>
        get() = super.supportedNetworks + listOf(AdNetwork.YANDEX, AdNetwork.MY_TARGET)

    /**
     * This runs after the base entries are in the map, so it only adds these two keys.
     */
    override fun configure(
        map: MutableMap<AdNetwork, BundleInitializer>,
        application: Application,
        gdprObservable: Observable<GdprState>,
        privacyController: PrivacyController
    ) {
        // The session provider is looked up again here; both initializers receive the same consent
        // stream and the cached CCPA flag.
        val configFactory = ProviderRegistry.getSessionProvider()

        map[AdNetwork.YANDEX] = configFactory.createNoOpInitializer(
            application,
            gdprObservable,
            privacyController.getCachedCcpaApplicable()
        )

        map[AdNetwork.MY_TARGET] = configFactory.createMyTargetStubInitializer(
            application,
            gdprObservable,
            privacyController.getCachedCcpaApplicable()
        )
    }
}
